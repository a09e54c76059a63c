/*
 * Shows a grid of products under a dropdown category filter and lets the user open a product or
 * add it to the cart. initView builds the category grid, installs it as the dropdown's only popup,
 * binds the dropdown's content view to the goods list and wires the adapter and dialog callbacks.
 * initData observes the cart view model held in the application's store. The goods adapter shares
 * the paging helper's data list, so refreshes show up in the grid. typeAdapter, listGoodsType,
 * the selections and pagingHelper are open to HomeFragment and TypeItemClickListener, which update
 * the selection and then refresh.
 */
package app.home

import android.view.Gravity
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.ProductApi
import app.base.BaseFragment
import app.cart.CartViewModel
import app.cart.params.CartParams
import app.dialog.LoadingDialog
import app.dialog.ShopCartDialog
import app.di.ApiClient
import app.model.CategoryNode
import app.model.Product
import app.shop.adapter.TextAdapter
import app.page.PagedListViewModel
import app.shop.adapter.GoodsAdapter
import app.ui.util.post
import app.view.GridSpacingDecoration
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.FragmentGoodsBinding
import com.lorrotia.mall.databinding.ViewDropdownContentBinding
import com.lorrotia.mall.ui.home.GoodsDetailActivity

/**
 * 商品列表
 */
class GoodsFragment : BaseFragment<FragmentGoodsBinding>() {

    /**
     * Built eagerly when the fragment is constructed, unlike the cart API below, which is only
     * created on first access.
     */
    internal val goodsRepository = ApiClient.INSTANCE.create(ProductApi::class.java)

    /**
     * CartRepositoryFactory is itself a () -> CartApi, so it serves directly as the lazy
     * initializer.
     */
    internal val cartRepository by lazy(CartRepositoryFactory)

    // 使用应用级的 ViewModel
    internal val viewModel: CartViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            CartViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    /**
     * 数据请求及列表适配
     */
    val pagingHelper by lazy {
        // Created on first access, which happens through goodsAdapter in initView; lifecycleScope
        // ties its coroutines to this fragment's lifecycle.
        PagedListViewModel<Product>(lifecycleScope) { page -> GoodsPageRequestJob(this)(page) }
    }

    /**
     * Holds the same list instance as pagingHelper.items.
     */
    val goodsAdapter: GoodsAdapter by lazy { GoodsAdapter(pagingHelper.items, 1, 0) }

    /**
     * 全部商品分类
     */
    val allTypeNames by lazy { listOf(getString(R.string.ddt_all)) }

    /**
     * requireContext means the first access must come after the fragment is attached.
     */
    val typeAdapter: TextAdapter by lazy {
        // Starts from a mutable list holding only the all-categories entry, with id 0L.
        TextAdapter(requireContext(), mutableListOf(CategoryNode(name = allTypeNames[0], keyId = 0L))).apply {
            selectedIndex = 0
            notifyDataSetChanged()
        }
    }

    /** 当前选中的分类 */
    lateinit var selectedType: CategoryNode

    var secondarySelection: CategoryNode? = null

    internal val addCartDialog: ShopCartDialog by lazy { ShopCartDialog(requireContext()) }

    internal lateinit var listGoodsType: GridView

    internal var contentBinding: ViewDropdownContentBinding? = null

    /**
     * Created on first use, and needs an attached context at that point.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), R.string.dialog_loading_tip)
    }

    override fun initData() {
        // The fragment itself is the lifecycle owner, while the view model lives in the
        // application's store and outlives this fragment.
        viewModel.cartListData.observe(this, ListObserver(this))
    }

    override fun initView() {
        // Inflated with no parent, so it only gets layout params once the dropdown menu adds it.
        listGoodsType = View.inflate(requireContext(), R.layout.view_dropdown_grid, null) as GridView
        listGoodsType.adapter = typeAdapter
        listGoodsType.onItemClickListener = TypeItemClickListener(this)

        // One tab title and one popup view, so tab 0 maps to the category grid; the title is the
        // selected entry, which is "all" at first. The goods list is the content under the tab.
        binding.dropMenu.setDropDownMenu(listOf(typeAdapter.selectedItem.name), listOf(listGoodsType),
            ViewDropdownContentBinding.inflate(layoutInflater).root)

        // 标签栏靠右显示
        val tabLayout = binding.dropMenu[0] as LinearLayout
        // This cast requires the dropdown's first child to be a LinearLayout, and the get operator
        // throws if there are no children.
        tabLayout.gravity = Gravity.END
        val tabText = tabLayout[0] as TextView
        // Wrap-content width lets the END gravity push the tab text to the right edge.
        tabText.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tabText.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.drop_draw_padding)

        contentBinding = ViewDropdownContentBinding.bind(binding.dropMenu.contentView)
        contentBinding?.run {
            listGoods.adapter = goodsAdapter
            listGoods.addItemDecoration(
                GridSpacingDecoration(listGoods.resources.getDimensionPixelSize(R.dimen.goods_item_space))
            )
            // The refresh layout triggers paging into the list shared with goodsAdapter.
            pagingHelper.setupRefreshLayout(refreshLayout, goodsAdapter, null)
        }
        goodsAdapter.onItemClick = { _, _, item -> GoodsDetailActivity.start(this, item.productId) }
        goodsAdapter.onAddClick = { _, _, item -> addCartDialog.showProduct(item) }
        // Runs only with a product and at least one spec; for example, two specs become two
        // CartParams, each carrying its own count and priceId.
        addCartDialog.cartAction = { _, product, productSpecs ->
            if (product != null && productSpecs.isNotEmpty()) {
                val cartList = productSpecs.map { spec -> CartParams(spec.count, spec.priceId) }
                post { AddCartJob(this@GoodsFragment, cartList, product.productId)() }
            }
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

}
