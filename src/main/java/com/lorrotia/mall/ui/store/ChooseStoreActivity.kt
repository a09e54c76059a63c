/*
 * Shows the stores returned by StoreApi and hands the picked one back to the calling activity.
 * initData starts the first load, and initView wires the adapter, divider, empty-view button and
 * item clicks. loadStoreList refills the shared storeList and redraws the adapter.
 */
package com.lorrotia.mall.ui.store

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.api.StoreApi
import app.base.TitleActivity
import app.di.ApiClient
import app.model.StoreInfo
import app.shop.adapter.StoreAdapter
import app.store.OpenStoreDetailListener
import app.store.StoreRefreshListener
import app.ui.util.hideEmptyView
import app.ui.util.showToast
import app.util.ResourceUtils
import com.lorrotia.mall.R
import com.lorrotia.mall.databinding.ActivityChooseStoreBinding
import app.base.kit.decoration.divider.ListDivider
import app.dialog.LoadingDialog

class ChooseStoreActivity: TitleActivity<ActivityChooseStoreBinding>() {
    private val storeList = mutableListOf<StoreInfo>()
    /**
     * The adapter holds this same storeList instance, so clearing and refilling the list and then
     * calling notifyDataSetChanged is how new data reaches the screen.
     */
    private val adapter by lazy { StoreAdapter(storeList) }
    private val api = ApiClient.INSTANCE.create(StoreApi::class.java)
    private val loadingDialog by lazy { LoadingDialog(this, R.string.dialog_loading_tip) }
    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(StoreRefreshListener(this))

        binding.listStore.setAdapter(adapter)
        binding.listStore.addItemDecoration(ListDivider(this, 1, ResourceUtils.instance.dpToPx(10f), ResourceUtils.resources.getColor(R.color.bg_main_color, ResourceUtils.application.theme)))
        findViewById<View>(R.id.btnEmpty).setOnClickListener(OpenStoreDetailListener(this))
        // Only storeStatus 1 is selectable. Any other value keeps the activity open and shows a
        // long toast. Status 1 returns RESULT_OK with the item under the "store" extra.
        adapter.storeClickListener = { _, _, item ->
            if (item.storeStatus != 1) {
                Toast.makeText(this, "未通过审核的店铺不能下单，请等待审核结果", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent()
                intent.putExtra("store", item)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        loadStoreList(false)
    }

    /**
     * With refresh false, loadingDialog is shown and later dismissed. With refresh true, finishRefresh() is
     * called on the refresh layout instead. The finally block closes whichever was used, whether
     * the call succeeds or throws.
     */
    fun loadStoreList(refresh: Boolean) {
        hideEmptyView(this)
        lifecycleScope.launchWhenCreated {
            try {
                if (!refresh) {
                    loadingDialog.show()
                }
                val result = api.listStores()
                val data = result.data
                // Clearing before adding keeps repeated loads from duplicating entries, and a null
                // data field ends as an empty list with the empty view shown. If listStores
                // throws, this step is skipped and the old entries stay.
                storeList.clear()
                if (data != null) {
                    storeList.addAll(data)
                }
                adapter.notifyDataSetChanged()
                if (storeList.isEmpty()) {
                    findViewById<View>(R.id.viewEmpty)?.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showToast(this@ChooseStoreActivity, R.string.toast_reload)
            } finally {
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 reloads, and it does so with the loading dialog.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    loadStoreList(false)
                }
            }
        }
    }
}
