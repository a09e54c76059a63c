/*
 * Goods detail screen: loads one product (LoadProductDetail.kt), records it in the browse history,
 * toggles its favourite state and opens the spec dialog for the cart or for an order now. The cart
 * badge follows the app-wide CartViewModel.
 */
package com.lorrotia.mall.ui.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.api.BrowseApi
import app.api.CartApi
import app.api.FavoritesApi
import app.api.ProductApi
import app.base.BaseActivity
import app.cart.CartViewModel
import app.di.ApiClient
import app.dialog.ShopCartDialog
import app.home.BuyNowClickListener
import app.home.CartCountObserver
import app.home.CloseClickListener
import app.home.FavoriteClickListener
import app.home.OpenCartClickListener
import app.home.ReloadClickListener
import app.home.RetryClickListener
import app.home.loadProductDetail
import app.model.Product
import app.model.ProductDetail
import app.model.ProductSpec
import app.shop.adapter.ViewListAdapter
import app.ui.util.fetch
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.ActivityGoodsDetailBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailDescribeBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailHeaderBinding
import com.lorrotia.mall.databinding.ViewGoodsDetailSpecBinding
import unnamed.SpecSelectionCallback

class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(), View.OnClickListener {
    companion object {
        fun start(fragment: Fragment, productId: Long) {
            fragment.startActivity(Intent(fragment.requireContext(), GoodsDetailActivity::class.java).putExtra("product_id", productId))
        }
    }

    var productId = 0L
    val productApi = lazy { ApiClient.INSTANCE.create(ProductApi::class.java) }
    val browseRepository = lazy { ApiClient.INSTANCE.create(BrowseApi::class.java) }
    val favoritesRepository = lazy { ApiClient.INSTANCE.create(FavoritesApi::class.java) }
    val cartApi = lazy { ApiClient.INSTANCE.create(CartApi::class.java) }
    var product: ProductDetail? = null
    var headerBinding: ViewGoodsDetailHeaderBinding? = null
    var specBinding: ViewGoodsDetailSpecBinding? = null
    var describeBinding: ViewGoodsDetailDescribeBinding? = null
    var detailAdapter: ViewListAdapter? = null
    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = updatePagination(position)
    }

    /** The one spec dialog: cart mode adds to the cart, order mode opens the order page. */
    @Suppress("UNCHECKED_CAST")
    val shopCartDialog by lazy {
        ShopCartDialog(this).apply {
            cartAction = SpecSelectionCallback(0, this@GoodsDetailActivity) as (Dialog, Product?, List<ProductSpec>) -> Unit
            orderAction = SpecSelectionCallback(1, this@GoodsDetailActivity) as (Dialog, Product?, List<ProductSpec>) -> Unit
        }
    }

    val viewModel: CartViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            CartViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    override fun parseArguments(bundle: Bundle) {
        productId = bundle.getLong("product_id")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("product_id", productId)
    }

    override fun initData() {
        viewModel.cartCountData.observe(this, CartCountObserver(this))
    }

    override fun initView() {
        binding.imgBack.setOnClickListener(CloseClickListener(this))
        binding.imgCart.setOnClickListener(OpenCartClickListener(this))
        binding.txtFavorites.setOnClickListener(FavoriteClickListener(this))
        binding.btnAddCart.setOnClickListener(this)
        binding.btnBuyNow.setOnClickListener(BuyNowClickListener(this))
        binding.btnRetry.setOnClickListener(RetryClickListener(this))
        binding.viewRetry.setOnClickListener(ReloadClickListener(this))
        reload()
    }

    /** Loads the product; a failed load shows the retry view (and fetch's error toast). */
    fun reload() = fetch {
        try {
            loadProductDetail()
            binding.viewRetry.visibility = View.GONE
        } catch (e: Exception) {
            binding.viewRetry.visibility = View.VISIBLE
            throw e
        }
    }

    fun updatePagination(position: Int) {
        headerBinding?.txtPagination?.text = "${position + 1}/${product?.imgList?.size ?: 0}"
    }

    /** The product as the spec dialog and the order page take it; the image is the main one. */
    fun toProduct(d: ProductDetail) = Product(
        (d.imgList?.firstOrNull { it.isMain == 1 } ?: d.imgList?.firstOrNull())?.imgUrl, d.unit,
        d.productOriginPrice, d.productId, d.stock, d.saleNum, d.productName, d.productIntro,
        d.productPrice, d.priceList
    )

    /** Spec row and add-to-cart button: the spec dialog in cart mode, one of each spec preset. */
    override fun onClick(v: View?) {
        val goods = toProduct(product ?: return)
        goods.priceList?.forEach { it.count = 1 }
        shopCartDialog.mode = ShopCartDialog.ShopCartMode.CART
        shopCartDialog.updateSubmitText()
        shopCartDialog.showProduct(goods)
    }
}
