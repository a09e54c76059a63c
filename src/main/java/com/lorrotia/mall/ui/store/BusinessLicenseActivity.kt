/*
 * Business licence: picks and previews the image, uploads it and returns its address as "imgUrl".
 * Holds what its parts in app/store read.
 */
package com.lorrotia.mall.ui.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.api.StoreApi
import app.base.TitleActivity
import app.di.ApiClient
import app.dialog.ChooseImageDialog
import app.store.LicenseImageCallback
import app.store.LicenseIntentLauncher
import app.store.LicensePermissionListener
import app.store.LicenseSubmitListener
import com.bumptech.glide.Glide
import com.lorrotia.mall.databinding.ActivityBusinessLicenseBinding

class BusinessLicenseActivity : TitleActivity<ActivityBusinessLicenseBinding>() {
    /**
     * Has no reader or writer here; code in app/store sets and reads it.
     */
    @JvmField var licenseUri: Uri? = null
    @JvmField val storeRepository: StoreApi = ApiClient.INSTANCE.create(StoreApi::class.java)
    /**
     * The chooser dialog is built on first use, and its pick callback reports back to this
     * activity.
     */
    @JvmField val uploadHelper = lazy {
        ChooseImageDialog(this, LicenseIntentLauncher(this)).apply { pickCallback = LicenseImageCallback(this@BusinessLicenseActivity) }
    }

    override fun parseArguments(bundle: Bundle) {
        // When an existing licence address is passed, it is shown at once; without one the image
        // stays empty until a pick.
        bundle.getString("imgUrl")?.let { Glide.with(this).load(it).into(binding.imgLicense) }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.imgLicense.setOnClickListener(LicensePermissionListener(this))
        binding.btnSubmit.setOnClickListener(LicenseSubmitListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading value builds the chooser if it does not exist yet; every result is forwarded to
        // it.
        uploadHelper.value.handleActivityResult(this, requestCode, resultCode, data)
    }
}
