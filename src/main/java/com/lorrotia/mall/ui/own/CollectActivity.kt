/*
 * Shows the user's saved products as a paged, pull-to-refresh list with an edit mode for deletion.
 * PagedListViewModel calls loadPage for each page and owns the list data the adapter renders. The
 * title-bar toggle switches the adapter and the delete bar together. loadPage and deleteItems
 * are open, so a subclass can swap the backend while keeping all of this screen's behaviour.
 */
package com.lorrotia.mall.ui.own

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.util.createConfiguredWidget
import app.ui.util.post
import app.base.TitleActivity
import app.shop.adapter.CollectAdapter
import app.api.FavoritesApi
import app.di.ApiClient
import app.di.ApiResult
import app.di.Page
import app.model.Product
import app.page.PagedListViewModel
import app.own.CollectDeleteClick
import app.own.CollectDeleteTipConfigurer
import app.own.CollectDismissListener
import com.lorrotia.mall.R
import com.lorrotia.mall.databinding.ActivityCollectListBinding
import com.lorrotia.mall.ui.home.GoodsDetailActivity
import com.xuexiang.xui.widget.actionbar.TitleBar

public open class CollectActivity : TitleActivity<ActivityCollectListBinding>() {
    @JvmField
    var selectedProduct: Product? = null

    private val collectApi = ApiClient.INSTANCE.create(FavoritesApi::class.java)

    private val refreshHelper by lazy {
        // loadPage is a virtual call, so an overriding subclass's source feeds the same list and
        // adapter.
        PagedListViewModel(lifecycleScope) { page: Int ->
            loadPage(page)
        }
    }
    val collectAdapter by lazy {
        CollectAdapter(refreshHelper.items)
    }

    /**
     * Built lazily, the first time it is shown.
     */
    private val deleteDialog by lazy {
        createConfiguredWidget(this) {
            CollectDeleteTipConfigurer(this).invoke(it)
        }.apply {
            setOnDismissListener(CollectDismissListener(this@CollectActivity))
        }
    }

    private val editToggle = object : TitleBar.TextAction(R.string.edit) {
        var isEditing = false
        // Each tap flips isEditing, relabels the action between edit and finish, re-renders every
        // row in the new mode and shows the delete bar only while editing.
        override fun performAction(view: View?) {
            if (view is TextView) {
                isEditing = !isEditing
                view.setText(if (isEditing) R.string.finish else R.string.edit)
                collectAdapter.editMode = isEditing
                collectAdapter.notifyDataSetChanged()
                binding.layoutDelete.visibility = if (isEditing) View.VISIBLE else View.GONE
            }
        }
    }

    open suspend fun loadPage(page: Int): ApiResult<Page<Product>> {
        // Pages are fetched 20 items at a time.
        return collectApi.listFavorites(page, 20)
    }

    open fun deleteItems(ids: List<String>, done: () -> Unit) {
        // done runs only after deleteFavorites returns inside the posted block.
        post {
            collectApi.deleteFavorites(ids)
            done()
        }
    }


    override fun initData() {
        // Starts the adapter in the toggle's initial, non-editing state.
        collectAdapter.editMode = editToggle.isEditing
    }

    override fun initView() {
        binding.listCollect.adapter = collectAdapter
        refreshHelper.setupRefreshLayout(
            binding.refreshLayout,
            collectAdapter,
            null
        )
        binding.btnDelete.setOnClickListener(CollectDeleteClick(this))
        getTitleBar().addAction(editToggle)

        collectAdapter.onItemClickListener = { view, vh, item ->
            val it = Intent(this@CollectActivity, GoodsDetailActivity::class.java)
            it.putExtra("product_id", item.productId)
            startActivity(it)
        }
        // A long-press records the product in selectedProduct and then shows the delete dialog.
        collectAdapter.onItemLongClickListener = { view, item ->
            selectedProduct = item
            deleteDialog.show()
        }
        // Starts the first page load through the refresh layout.
        binding.refreshLayout.autoRefresh()
    }
}
