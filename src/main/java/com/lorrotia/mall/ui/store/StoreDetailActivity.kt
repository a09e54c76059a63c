/*
 * Store detail: adds a store (mode 0) or edits the one in the "store" extra (mode 1). Holds what
 * its parts in app/store read; the text fields and the licence result go into formData here.
 */
package com.lorrotia.mall.ui.store

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.api.StoreApi
import app.base.TitleActivity
import app.di.ApiClient
import app.dialog.ChooseImageDialog
import app.form.validation.form
import app.model.StoreInfo
import app.store.OpenLicenseListener
import app.store.StoreFormInitializer
import app.store.StoreImageCallback
import app.store.StoreIntentLauncher
import app.store.StorePermissionListener
import app.store.StoreSubmitListener
import com.bumptech.glide.Glide
import com.lorrotia.mall.R
import com.lorrotia.mall.databinding.ActivityStoreDetailBinding

class StoreDetailActivity : TitleActivity<ActivityStoreDetailBinding>() {
    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int, init: (Intent) -> Unit) {
            // init fills the intent, for example with "mode" and "store". The result goes back to
            // the fragment under requestCode.
            fragment.startActivityForResult(Intent(fragment.requireContext(), StoreDetailActivity::class.java).apply(init), requestCode)
        }

        @JvmStatic
        fun getBinding(activity: StoreDetailActivity): ActivityStoreDetailBinding = activity.binding
    }

    @JvmField var mode = DEFAULT_MODE
    @JvmField var storeInfo: StoreInfo? = null
    @JvmField val formData = mutableMapOf<String, String>()
    /**
     * The validation form is built on first use by StoreFormInitializer, which configures it
     * against this activity.
     */
    @JvmField val validationRunner = lazy { form { StoreFormInitializer(this@StoreDetailActivity).invoke(this) } }
    @JvmField val storeRepository: StoreApi = ApiClient.INSTANCE.create(StoreApi::class.java)
    @JvmField val uploadHelper = lazy {
        ChooseImageDialog(this, StoreIntentLauncher(this)).apply { pickCallback = StoreImageCallback(this@StoreDetailActivity) }
    }

    fun loadStoreImage(url: String?) {
        Glide.with(this).load(url).placeholder(R.mipmap.shop_noun).error(R.mipmap.shop_noun).into(binding.imgHeader)
    }

    override fun parseArguments(bundle: Bundle) {
        // getInt returns 0 when "mode" is absent, so a bare intent opens in add mode
        // (DEFAULT_MODE).
        mode = bundle.getInt("mode")
        // Null when no store is passed; the fields then start empty.
        storeInfo = bundle.getParcelable("store")
    }

    override fun initData() {
    }

    override fun initView() {
        binding.btnSave.setOnClickListener(StoreSubmitListener(this))
        binding.layoutHeader.setOnClickListener(StorePermissionListener(this))
        binding.linearBusinessLicense.setOnClickListener(OpenLicenseListener(this))
        // Prefilling happens before the text listeners below are attached, so these values are not
        // copied into formData.
        storeInfo?.let {
            binding.editStoreName.setText(it.storeName)
            binding.editPhoneNumber.setText(it.storeTel)
            binding.editContacts.setText(it.contacts)
            binding.editStoreAddress.setText(it.storeAddress)
            loadStoreImage(it.storeImg)
            // Any store that is passed shows the same licence-state text that a returned licence
            // sets in onActivityResult.
            binding.txtLicenseState.text = "已上传"
        }
        // Only edits made from here on reach formData, so an update sends the changed fields.
        binding.editStoreName.doAfterTextChanged { formData["storeName"] = it.toString() }
        binding.editPhoneNumber.doAfterTextChanged { formData["storeTel"] = it.toString() }
        binding.editContacts.doAfterTextChanged { formData["contacts"] = it.toString() }
        binding.editStoreAddress.doAfterTextChanged { formData["storeAddress"] = it.toString() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the chooser first; the licence check below runs separately on the
        // same result.
        uploadHelper.value.handleActivityResult(this, requestCode, resultCode, data)
        val imgUrl = data?.getStringExtra("imgUrl")
        // Only request code 1 with RESULT_OK and a non-null "imgUrl" counts. A cancelled licence
        // screen leaves formData and the label unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && imgUrl != null) {
            formData["imgUrl"] = imgUrl
            binding.txtLicenseState.text = "已上传"
        }
    }
}
