/*
 * Fetches one product's detail and fills the detail screen. The header, spec and description views
 * are inflated fresh on each call, placed in a list adapter for the content list and filled from
 * the product's fields. As a suspend extension on the activity, it writes the activity's product,
 * bindings and adapter, and it ends by launching a history job on the activity's lifecycle scope.
 * When the response has no data, the screen is left unchanged.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.shop.adapter.BannerPagerAdapter
import app.shop.adapter.ViewListAdapter
import com.lorrotia.mall.R
import com.lorrotia.mall.databinding.ViewGoodsDetailDescribeBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailHeaderBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailRelationBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailSpecBinding
import com.lorrotia.mall.ui.home.GoodsDetailActivity
import kotlinx.coroutines.launch

suspend fun GoodsDetailActivity.loadProductDetail() {
    // Reading .value creates the API on first use; an exception from this call propagates to the
    // caller before any view is touched.
    val productBean = productApi.value.getProductDetail(productId)
    val responseBody = productBean
    product = responseBody.data ?: return
    product?.apply {
        // 重新初始化适配器
        val viewList = arrayListOf<View>()
        headerBinding = ViewGoodsDetailHeaderBinding.inflate(layoutInflater)
        specBinding = ViewGoodsDetailSpecBinding.inflate(layoutInflater)
        ViewGoodsDetailRelationBinding.inflate(layoutInflater)
        describeBinding = ViewGoodsDetailDescribeBinding.inflate(layoutInflater)
        // The order of these additions sets the page order: header, then spec, then description.
        viewList.add(headerBinding!!.root)
        viewList.add(specBinding!!.root)
        viewList.add(describeBinding!!.root)


        detailAdapter = ViewListAdapter(viewList)
        binding.layoutContent.adapter = detailAdapter
        // The activity itself handles clicks on the spec row.
        specBinding?.layoutProductSpec?.setOnClickListener(this@loadProductDetail)

        headerBinding?.apply {
            // A null image list becomes an empty banner.
            pageGoodsImages.adapter = BannerPagerAdapter(imgList ?: arrayListOf())
            pageGoodsImages.addOnPageChangeListener(pageChangeListener)
            // Syncs the page indicator with the current page before any swipe.
            updatePagination(pageGoodsImages.currentItem)
            txtGoodsPrice.text = getString(R.string.money_symbol, productPrice.toString())
            txtVolume.text = getString(R.string.monthly_sales, saleNum)
            txtGoodsName.text = productName
            txtGoodsDesc.text = productIntro

        }
        specBinding?.apply {
            // 规格详情
            txtSpecDesc.text = productSpec
        }
        // 详情内容
        describeBinding!!.webGoodsDesc.loadDataWithBaseURL("about:blank", description ?: "", "text/html", "utf-8", null)

        // 收藏
        if (isFavorites == true) {
            binding.txtFavorites.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.collect_pressed, 0, 0)
        } else {
            // Also taken when isFavorites is null.
            binding.txtFavorites.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.collect, 0, 0)

        }

        lifecycleScope.launch { AddHistoryJob(this@loadProductDetail)() }

    }
}
