package com.lorrotia.mall.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.dialog.LoadingDialog
import app.registry.TaskRegistry
import com.lorrotia.mall.R

/**
 * One loading dialog per screen: made on first use, dismissed and forgotten when the screen is
 * destroyed. Null for an owner that has no context.
 */
object LoadingDialogGetter {
    fun getDialog(owner: LifecycleOwner): LoadingDialog? {
        val context = when (owner) {
            is Activity -> owner
            is Fragment -> owner.context
            else -> null
        } ?: return null
        TaskRegistry.tasks[owner]?.let { return it }
        // not inside an inline lambda: the inliner takes a class named like this for its own
        owner.lifecycle.addObserver(`LoadingDialogGetter$getDialog$1`())
        return LoadingDialog(context, R.string.dialog_loading_tip).also { TaskRegistry.tasks[owner] = it }
    }
}
