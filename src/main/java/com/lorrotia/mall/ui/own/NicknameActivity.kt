/*
 * Edits the user's nickname: the input gets focus and the soft keyboard on every resume. Both the
 * submit button and the keyboard's editor action go to listeners given this activity and the
 * binding. saveNickname sends the name together with the user id from an application-scoped
 * UserViewModel, refreshes the user info and closes the screen.
 */
package com.lorrotia.mall.ui.own

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.ui.util.post
import app.base.TitleActivity
import app.api.UserApi
import app.di.ApiClient
import app.own.NicknameClickListener
import app.own.NicknameSubmitListener
import app.own.NicknameUpdateJob
import app.own.UserViewModel
import com.lorrotia.mall.application.NtApplication
import com.lorrotia.mall.databinding.ActivityEditBinding

class NicknameActivity : TitleActivity<ActivityEditBinding>() {
    val apiService by lazy {
        ApiClient.INSTANCE.create(UserApi::class.java)
    }

    val viewModel: UserViewModel by NtApplication.getInstance().let { application ->
        ViewModelLazy(
            UserViewModel::class,
            { application.viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
        )
    }

    fun saveNickname(nickname: String?) {
        when {
            // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below
            // cannot throw; a whitespace-only name still passes.
            TextUtils.isEmpty(nickname) -> {
                Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show()
                return
            }
            else -> {
                val name = nickname!!
                val userId = viewModel.getUserId()
                // The update is sent inside post; NicknameUpdateJob refreshes the user info and
                // closes the screen.
                post {
                    NicknameUpdateJob(this@NicknameActivity, name, userId)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val editNickname = binding.editNickname
        // Focus must be allowed in touch mode before requestFocus, or the request is ignored and
        // showSoftInput has no focused view to open for.
        editNickname.isFocusable = true
        editNickname.isFocusableInTouchMode = true
        editNickname.requestFocus()
        val imm = editNickname.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editNickname, 0)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener(NicknameClickListener(this, binding))
        binding.editNickname.setOnEditorActionListener(NicknameSubmitListener(this, binding))
    }
}
