package com.lorrotia.mall.ext;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lorrotia.mall.R;

import app.dialog.LoadingDialog;
import app.registry.TaskRegistry;

/**
 * One loading dialog per screen: made on first use, dismissed and forgotten when the screen is
 * destroyed. Null for an owner that has no context.
 */
public final class LoadingDialogGetter {
    private LoadingDialogGetter() {
    }

    public static LoadingDialog getDialog(LifecycleOwner owner) {
        Context context = owner instanceof Activity ? (Activity) owner
                : owner instanceof Fragment ? ((Fragment) owner).getContext() : null;
        if (context == null) {
            return null;
        }
        LoadingDialog dialog = TaskRegistry.tasks.get(owner);
        if (dialog == null) {
            dialog = new LoadingDialog(context, R.string.dialog_loading_tip);
            TaskRegistry.tasks.put(owner, dialog);
            owner.getLifecycle().addObserver(new LoadingDialogDestroyObserver());
        }
        return dialog;
    }
}
