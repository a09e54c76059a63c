/*
 * Runs a product search with sort tabs and a paged result grid, and lets the user add products to
 * the cart from that grid. Submitting the search bar stores the keyword and refreshes the pager.
 * The pager calls searchProducts with that keyword and the current sort fields, and shows a
 * progress dialog. When loading ends, the refresh-layout callback shows either the list or the
 * empty view and dismisses the progress dialog. Tapping add opens ShopCartDialog, whose cartAction
 * starts netAddCart to post the items and then reload the application-wide CartViewModel.
 */
package app.search

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.FragmentSearchListBinding
import com.lorrotia.mall.ui.home.GoodsDetailActivity
import app.api.CartApi
import app.api.ProductApi
import app.base.BaseFragment
import app.cart.CartViewModel
import app.cart.params.CartParams
import app.dialog.LoadingDialog
import app.dialog.ShopCartDialog
import app.di.ApiClient
import app.page.PagedListViewModel
import app.search2.ClearButtonVisibilityWatcher
import app.search2.ClearTextClickListener
import app.search2.SearchBarComponent
import app.search2.SearchEditorActionListener
import app.shop.adapter.SearchGoodsAdapter
import app.util.ResourceUtils
import app.ui.util.hideEmptyView
import app.ui.util.post
import app.ui.util.showEmptyView
import app.ui.util.showToast
import app.view.GridEdgeDecoration

class SearchListFragment : BaseFragment<FragmentSearchListBinding>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    var keyword: String? = null

    /**
     * Starts true, so the first tap on the price tab sorts descending (sortOrder 2). It flips only
     * when the price tab is tapped while already selected.
     */
    var priceDescending: Boolean = true
    // 排序方式：1 推荐，2 销量，3 价格
    var sortType: Int = 1
    // 2 降序，1 升序
    var sortOrder: Int = 2

    private val searchBar: SearchBarComponent by lazy { SearchBarComponent(this) }
    val goodsAdapter: SearchGoodsAdapter by lazy {
        SearchGoodsAdapter(pagedLoader.items)
    }
    /**
     * The product option dialog opened by onAddClick; initView wires its cartAction, and
     * netAddCart dismisses it.
     */
    private val loadingDialog by lazy { ShopCartDialog(requireContext()) }

    private val searchRepository: ProductApi by lazy { ApiClient.INSTANCE.create(ProductApi::class.java) }
    private val cartRepository: CartApi by lazy { ApiClient.INSTANCE.create(CartApi::class.java) }

    /**
     * Shown at the start of each page load and dismissed in the refresh-layout callback in
     * initView.
     */
    private val progressDialog by lazy {
        LoadingDialog(
            requireContext(),
            R.string.dialog_loading_tip
        )
    }

    /**
     * Fetches 20 items per page. It reads keyword, sortOrder and sortType at call time, so a
     * refresh after changing them uses the new values. A null keyword is sent as an empty string.
     */
    private val pagedLoader by lazy {
        PagedListViewModel(lifecycleScope) { page ->
            progressDialog.show()
            searchRepository.searchProducts(keyword.orEmpty(), sortOrder, sortType, page, 20)
        }
    }

    // 使用应用级的 ViewModel
    private val searchViewModel: CartViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            CartViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    /**
     * Tapping the price tab while it is already selected (lastIndex == index) reverses the
     * direction and swaps its right-side icon. For example, the first price tap keeps true and
     * gives sortType 3 with sortOrder 2, and a second tap gives sortOrder 1. A reload only happens
     * when results are already shown.
     */
    private val sortListener: (View, Int, Int) -> Unit = { it, lastIndex, index ->
        if (it.id == R.id.layoutSortPrice && lastIndex == index) {
            priceDescending = !priceDescending
            val sortText = it.findViewById<TextView>(R.id.txtSortPrice)

            // 只设置右侧的图标
            sortText.setCompoundDrawablesWithIntrinsicBounds(
                0, // Left
                0, // Top
                if (priceDescending) R.drawable.ic_sort_desc_selector else R.drawable.ic_sort_asc_selector, // Right
                0  // Bottom
            )
        }

        when (it.id) {
            R.id.txtSortRecommend -> {
                sortType = 1
                sortOrder = 2
            }

            R.id.txtSortVolume -> {
                sortType = 2
                sortOrder = 2
            }

            R.id.layoutSortPrice -> {
                sortType = 3
                sortOrder = if (priceDescending) 2 else 1
            }
        }

        if (pagedLoader.items.isNotEmpty())
            pagedLoader.refresh()
    }

    /**
     * Both observers follow this fragment's lifecycle and listen to the application-scoped
     * CartViewModel, which netAddCart reloads after adding items.
     */
    override fun initData() {
        searchViewModel.cartListData
            .observe(this, SearchResultObserver(this))

        searchViewModel.cartCountData
            .observe(this, CartCountObserver(this))
    }

    override fun initView() {
        binding.layoutSort.setOnTabClickListener(SortLayoutListener(sortListener))

        val views = arrayOf(binding.editSearch, binding.btnClear)
        // The component gets its field and button before the listeners below are created, because
        // those listeners act through searchBar.
        searchBar.editText = views[0] as EditText
        searchBar.clearButton = views[1] as ImageView

        (views[0] as EditText).setOnEditorActionListener(SearchEditorActionListener(searchBar))
        searchBar.editText?.addTextChangedListener(ClearButtonVisibilityWatcher(searchBar))
        searchBar.clearButton?.setOnClickListener(ClearTextClickListener(searchBar))

        searchBar.editText?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()

            (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .showSoftInput(this, 0)
        }

        binding.listSearchGoods.apply {
            adapter = goodsAdapter
            // Converts 6dp to pixels for the spacing at the grid edges.
            val space = ResourceUtils.instance.dpToPx(6f)
            addItemDecoration(GridEdgeDecoration(space))
        }

        binding.imgBack.setOnClickListener(FinishClickListener(this))

        binding.imgCart.setOnClickListener(OpenCartClickListener(this))

        // Shows the empty view only when a load has finished with zero items. The progress dialog
        // is dismissed on every callback, whatever the finish value.
        pagedLoader.setupRefreshLayout(
            binding.refreshLayout, goodsAdapter,
            { finish ->
                if (finish) {
                    if (pagedLoader.items.isEmpty()) {
                        binding.refreshLayout.visibility = android.view.View.GONE
                        showEmptyView(this)
                    } else {
                        hideEmptyView(this)
                        binding.refreshLayout.visibility = android.view.View.VISIBLE
                    }
                }
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            }
        )

        // Stores the keyword even when it is empty, but only a non-empty text triggers a reload.
        searchBar.onSearch = { _, text ->
            keyword = text
            if (!TextUtils.isEmpty(text)) {
                pagedLoader.refresh()
            }

        }

        goodsAdapter.onItemClick = { _, _, data ->
            GoodsDetailActivity.start(this, data.productId)
        }

        goodsAdapter.onAddClick = { _, _, data ->
            loadingDialog.showProduct(data)
        }

        // Does nothing when there is no product or no price entries. Each entry becomes one
        // CartParams(count, priceId). The request runs inside post because netAddCart is a suspend
        // function.
        loadingDialog.cartAction = { _, data, priceList ->
            if (data != null && priceList.isNotEmpty()) {
                val productId = data.productId
                val params = priceList.map {
                    CartParams(it.count, it.priceId)
                }
                post {
                    netAddCart(
                        params,
                        productId
                    )
                }

            }
        }
    }

    /**
     * The steps run in order. If addToCart throws, the dialog stays open and no toast or reload
     * happens. The toast is skipped when the fragment no longer has a context.
     */
    private suspend fun netAddCart(priceList: List<CartParams>, productId: Long) {
        cartRepository.addToCart(priceList, productId)
        loadingDialog.dismiss()
        context?.let { showToast(it, "添加购物车成功") }
        searchViewModel.loadData(true)
    }
}
