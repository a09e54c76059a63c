/*
 * Keeps the cart list, row count and selection summary as LiveData. loadData fetches the cart once
 * unless refresh is set, and every list, whether fetched here or passed in by the job classes,
 * goes through updateSummary.
 */
package app.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CartApi
import app.di.ApiClient
import app.model.CartProduct
import app.model.CartTotal
import app.ui.util.network
import java.math.BigDecimal
import kotlinx.coroutines.launch

/** 购物车页面 ViewModel */
class CartViewModel(application: Application) : AndroidViewModel(application) {

    private val cartApi = ApiClient.INSTANCE.create(CartApi::class.java)

    private val listData by lazy { MutableLiveData<List<CartProduct>>() }
    private val countData by lazy { MutableLiveData<Int>(0) }
    val summaryData by lazy { MutableLiveData<CartTotal>() }

    val cartListData: MutableLiveData<List<CartProduct>> get() = listData
    val cartCountData: MutableLiveData<Int> get() = countData

    var isLoadedLocal = false

    fun loadData(refresh: Boolean) {
        // After any updateSummary call, later loads run only when refresh is true.
        if (isLoadedLocal && !refresh) return
        viewModelScope.launch {
            network {
                val resp = cartApi.queryAllCart()
                // Null data becomes an empty list, which resets the totals to zero.
                updateSummary(resp.data ?: emptyList())
            }
        }
    }

    /** 刷新列表，并重新统计已勾选商品数量与总价 */
    fun updateSummary(list: List<CartProduct>) {
        isLoadedLocal = true
        listData.value = list
        countData.value = list.size
        var sum = BigDecimal.ZERO
        var selectedCount = 0
        for (item in list) {
            // Only rows with selectFlag 1 add to the selected count and the total.
            if (item.selectFlag != 1) continue
            selectedCount++
            item.priceDTO?.forEach { price ->
                sum = sum.add(price.productPrice.multiply(BigDecimal(price.addNum)))
            }
        }
        // An empty list counts as all selected, since 0 equals 0.
        val isAllSelected = selectedCount == list.size
        summaryData.value = CartTotal(sum, isAllSelected, selectedCount)
    }

}
