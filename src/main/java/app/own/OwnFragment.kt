/*
 * A profile screen that routes each tapped row to its activity, to the logout dialog, to the
 * version check or to the avatar picker. It also shows the app version and an update dot. The
 * avatar flow starts with a storage permission request through the hosting BaseActivity, handled
 * by PermissionResultHandler. Activity results are then passed on to imagePicker. User info comes
 * from a view model held in the application's store, and it is observed only while this fragment's
 * view exists.
 */
package app.own

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.api.UserApi
import app.base.BaseActivity
import app.base.BaseFragment
import app.di.ApiClient
import app.dialog.ChooseImageDialog
import app.dialog.LogoutDialog
import app.download.UpgradeHelper
import app.util.PrefsHolder
import app.util.getPackageVersionName
import com.lorrotia.mall.R
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.FragmentOwnBinding
import com.lorrotia.mall.ui.own.CollectActivity
import com.lorrotia.mall.ui.own.HistoryActivity
import com.lorrotia.mall.ui.own.NicknameActivity
import com.lorrotia.mall.ui.own.PasswordActivity
import app.dialog.LoadingDialog

class OwnFragment : BaseFragment<FragmentOwnBinding>() {
    /**
     * Created lazily because requireContext() throws until the fragment is attached; its callback
     * is assigned in initView.
     */
    private val logoutDialog by lazy { LogoutDialog(requireContext()) }
    /**
     * The picker holds two listeners: ActivityResultForwarder for its own events and
     * AvatarPickListener for the chosen image.
     */
    val imagePicker by lazy {
        ChooseImageDialog(requireContext(), ActivityResultForwarder(this)).apply {
            pickCallback = AvatarPickListener(this@OwnFragment)
        }
    }
    /**
     * Built on first access with the dialog_post_tip text; it is public, so it is reachable from
     * outside this fragment.
     */
    val progressDialog by lazy {
        LoadingDialog(requireContext(), R.string.dialog_post_tip)
    }
    /**
     * Lazy so that requireActivity() is only called once the fragment is attached to an activity.
     */
    private val versionChecker by lazy { UpgradeHelper(requireActivity()) }
    /**
     * A UserApi instance is created from ApiClient.INSTANCE on first access and then reused by
     * this fragment.
     */
    val apiService by lazy { ApiClient.INSTANCE.create(UserApi::class.java) }
    /**
     * The store and factory come from the application, not the fragment, so this UserViewModel
     * outlives the fragment. Other owners asking the application store for UserViewModel get the
     * same instance.
     */
    val viewModel: app.own.UserViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            UserViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }
    /**
     * One listener is shared by every clickable row and chooses its action by view id; an id with
     * no branch does nothing.
     */
    private val clickListener: (View) -> Unit = { it: View ->
        when (it.id) {
            R.id.layoutUpdateVersion -> {
                versionChecker.checkVersion(true)
            }
            R.id.txtChangeHeader -> {
                pickImageFromGallery()
            }
            R.id.txtChangeNickname -> {
                val intent = Intent(context, NicknameActivity::class.java)
                startActivity(intent)
            }
            R.id.txtCollect -> {
                val intent = Intent(context, CollectActivity::class.java)
                startActivity(intent)
            }
            R.id.txtHistory -> {
                val intent = Intent(context, HistoryActivity::class.java)
                startActivity(intent)
            }
            R.id.txtLogout -> {
                logoutDialog.show()
            }
            R.id.txtPassword -> {
                val intent = Intent(context, PasswordActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        binding.txtLogout.setOnClickListener(clickListener)
        binding.txtPassword.setOnClickListener(clickListener)
        binding.txtCollect.setOnClickListener(clickListener)
        binding.txtHistory.setOnClickListener(clickListener)
        binding.txtChangeHeader.setOnClickListener(clickListener)
        binding.txtChangeNickname.setOnClickListener(clickListener)
        binding.txtChangeNickname.setOnClickListener(clickListener)
        // The version name gets a "V" prefix, so a name of 1.2.0 is shown as V1.2.0.
        binding.txtUpdateVersion.text = "V${requireContext().getPackageVersionName()}"
        binding.layoutUpdateVersion.setOnClickListener(clickListener)

        // With a stored code of 105 and an installed code of 104, 105 > 104 shows the dot. With no
        // stored value the default is 0, and 0 > 0 keeps it hidden.
        val versionCode = PrefsHolder.getInt("versionCode", 0)
        val packageVersionCode = versionChecker.getPackageVersionCode()
        // A null installed code counts as 0, so any positive stored code shows the dot.
        val hasNewVersion = versionCode > (packageVersionCode ?: 0)
        binding.imgVersionDot.isVisible = hasNewVersion

        // Observing with the view's lifecycle stops updates once the view is destroyed, even
        // though the view model lives on.
        viewModel.userInfo.observe(viewLifecycleOwner, UserInfoObserver(this))
        // Assigned on each initView call, replacing any earlier callback on the same lazily
        // created dialog.
        logoutDialog.callback = OwnFragmentCallback(this)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker gets every result after super has run, so it can handle the results of
        // requests it started.
        imagePicker.handleActivityResult(context, requestCode, resultCode, data)
    }

    // Asks the hosting activity for storage access before the avatar is picked
    private fun pickImageFromGallery() {
        // The permission request needs BaseActivity's requestPermissions; under any other host,
        // tapping the avatar row does nothing.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PermissionResultHandler(this)
            )
        }
    }

}
