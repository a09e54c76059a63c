/*
 * Dismisses a LoadingDialog tied to a lifecycle owner when that owner is destroyed. On ON_DESTROY
 * it unregisters itself, then takes the owner's entry out of the shared TaskRegistry.tasks map and
 * dismisses the dialog if one was stored. It ignores all other events.
 */
package com.lorrotia.mall.ext;

import app.dialog.LoadingDialog;
import app.registry.TaskRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogDestroyObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            ((LifecycleRegistry) source.getLifecycle()).removeObserver(this);
            // remove returns null when no dialog was registered for this owner, which the null
            // check covers.
            LoadingDialog dialog = TaskRegistry.tasks.remove(source);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
