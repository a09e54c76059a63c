/*
 * Builds the order confirmation screen: a list of cart products framed by an address header, where
 * the pickup store is chosen, and a footer. initView wires the views and loads the cart in a
 * coroutine. The header click and the activity result fill selectedStore, and the submit button
 * hands the activity to SubmitOrderClickListener. Network calls go through ApiClient-created
 * interfaces, while the cart and order list view models live in the application's ViewModelStore,
 * so their state is shared with other screens and outlives this activity.
 */
package com.lorrotia.mall.ui.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.fetch
import app.base.TitleActivity
import app.shop.adapter.OrderGoodsAdapter
import app.api.CartApi
import app.api.OrderApi
import app.api.StoreApi
import app.di.ApiClient
import app.di.ApiResult
import app.model.CartProduct
import app.model.StoreInfo
import app.cart.CartViewModel
import app.order.ChooseStoreClickListener
import app.order.LoadOrderDataTask
import app.order.OrderListViewModel
import app.order.SubmitOrderClickListener
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.ActivitySubmitOrderBinding
import com.lorrotia.mall.databinding.ViewSubmitOrderAddressBinding
import com.lorrotia.mall.databinding.ViewSubmitOrderFooterBinding

open class SubmitOrderActivity : TitleActivity<ActivitySubmitOrderBinding>() {
    val cartProducts = mutableListOf<CartProduct>()

    private val orderRepository = ApiClient.INSTANCE.create(CartApi::class.java)
    val storeApi = ApiClient.INSTANCE.create(StoreApi::class.java)

    val orderService by lazy {
        ApiClient.INSTANCE.create(OrderApi::class.java)
    }

    /**
     * Scoped to the application's ViewModelStore rather than this activity's, so one CartViewModel
     * instance is shared app-wide and survives this screen.
     */
    private val submitViewModel: CartViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            CartViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    /**
     * Same application scope as submitViewModel.
     */
    val viewModel: OrderListViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            OrderListViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    internal lateinit var addressBinding: ViewSubmitOrderAddressBinding
    internal lateinit var footerBinding: ViewSubmitOrderFooterBinding
    /**
     * Setting this swaps the header between the store card and the select-store prompt, so
     * addressBinding must already be inflated by initView; assigning earlier throws on the
     * lateinit access. Null shows the prompt, while a StoreInfo fills in the name, phone, address
     * and image.
     */
    var selectedStore: StoreInfo? = null
        get() = field
        set(store) {
            field = store
            if (store == null) {
                addressBinding.groupStore.visibility = View.GONE
                addressBinding.txtSelectStore.visibility = View.VISIBLE
            } else {
                addressBinding.groupStore.visibility = View.VISIBLE
                addressBinding.txtSelectStore.visibility = View.GONE
                addressBinding.txtStoreName.text = store.storeName
                addressBinding.txtStoreMobile.text = store.storeTel
                addressBinding.txtStoreAddress.text = store.storeAddress
                // shop_noun is shown while the image loads and again if loading fails.
                Glide.with(this)
                    .load(store.storeImg)
                    .error(R.mipmap.shop_noun)
                    .placeholder(R.mipmap.shop_noun)
                    .into(addressBinding.imgStore)
            }
        }


    val productAdapter = OrderGoodsAdapter(cartProducts)

    override fun initView() {
        addressBinding = ViewSubmitOrderAddressBinding.inflate(layoutInflater)
        footerBinding = ViewSubmitOrderFooterBinding.inflate(layoutInflater)
        // The header gets a 10 dp bottom margin, converted to pixels by ResourceUtils.dpToPx, to
        // separate it from the first product row; the footer gets no margin.
        productAdapter.headerViews.add(addressBinding.root.apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = ResourceUtils.instance.dpToPx(10f)
            }
        })

        productAdapter.footerViews.add(footerBinding.root.apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
        binding.listSubmitOrder.adapter = productAdapter
        binding.btnSubmit.setOnClickListener(SubmitOrderClickListener(this))
        addressBinding.root.setOnClickListener(ChooseStoreClickListener(this))
        // The goods, the stores and the commit tip load together in LoadOrderDataTask.
        fetch { LoadOrderDataTask(this@SubmitOrderActivity, this).run() }
    }

    /**
     * Open, so a subclass may replace the cart source that LoadOrderDataTask reads.
     */
    open suspend fun fetchProducts(): ApiResult<List<CartProduct>> {
        return orderRepository.queryCartForOrder()
    }

    // Submits the order for the chosen store and refreshes the cart afterwards.
    open suspend fun createOrder(storeInfo: StoreInfo): ApiResult<String> {
        // The cart reload runs once submitOrder returns, whatever its ApiResult holds, and the
        // submit result is handed back unchanged.
        val result = orderService.submitOrder(storeInfo.id)
        submitViewModel.loadData(true)
        return result;
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1 is handled; a missing "store" extra keeps the
        // current selection, and a new selection goes through the selectedStore setter so the
        // header updates.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> {
                    (data?.getParcelableExtra("store") as StoreInfo?)
                        ?.let {
                            selectedStore = it
                        }
                }
            }
        }
    }

    override fun initData() {
    }
}
