/*
 * onCreate publishes the instance for getInstance, initializes XUI, sets the SmartRefreshLayout
 * default header and footer creators, gives DownloadHelper the application and the
 * DownloadManager, registers its completion receiver, and hooks activity lifecycle callbacks.
 * Those callbacks keep resumedActivity pointing at the activity in front. Both attachOwner
 * overloads ignore their argument and return the same store as getViewModelStore.
 */
package com.lorrotia.mall.application;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;

import java.lang.ref.WeakReference;

import app.download.DownloadHelper;
import app.util.defaults.DefaultLogger;
import app.util.defaults.DefaultProvider;

/**
 * The application: one instance reachable from anywhere, the activity now in front (for the
 * re-login dialog), and the app-wide ViewModelStore that screens share view models through.
 */
public class NtApplication extends Application implements ViewModelStoreOwner {
    /**
     * Assigned in onCreate; getInstance returns null to code that runs before that.
     */
    private static NtApplication instance;

    /**
     * The activity last resumed; cleared when it pauses.
     */
    public WeakReference<Activity> resumedActivity;

    /**
     * Held for the life of the process, and this class never calls clear on it, so view models put
     * here are not cleared by it.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public static NtApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XUI.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultLogger.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultProvider.INSTANCE);
        // Upgrade downloads: the system DownloadManager, and its completion broadcast
        DownloadHelper.application = this;
        // Both DownloadHelper fields are set before the receiver is registered, so they are in
        // place by the time a completion broadcast can arrive.
        DownloadHelper.downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        registerReceiver(DownloadHelper.completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Each resume overwrites the reference; holding it weakly lets a finished activity
                // be garbage collected even if no pause clears it.
                resumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Cleared only when the pausing activity is the recorded one, so a late pause from
                // another activity cannot wipe a newer resume; between a pause and the next resume
                // the field is null, so readers must check it.
                if (resumedActivity != null && resumedActivity.get() == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * The app-wide store for a screen's view models, so every screen gets the same instances.
     */
    public ViewModelStore attachOwner(ComponentActivity owner) {
        return viewModelStore;
    }

    public ViewModelStore attachOwner(Fragment owner) {
        // Behaves like the ComponentActivity overload: the fragment is unused and the shared store
        // is returned.
        return viewModelStore;
    }
}
