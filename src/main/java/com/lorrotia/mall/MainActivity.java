/*
 * Main screen: hosts the tab-linked pager and lazily obtains the user and cart view models from
 * application-scoped producers. It requests user info if none is loaded and starts the cart load.
 * It shows an AgreementDialog whose listener closes the screen, checks for an upgrade, and logs
 * only whether a token is cached.
 */
package com.lorrotia.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.base.UserInfoObserver;
import app.shop.adapter.MainPagerAdapter;
import app.dialog.AgreementDialog;
import app.download.UpgradeHelper;
import app.cart.CartViewModel;
import app.own.UserViewModel;
import app.util.PrefsHolder;
import app.util.StringCache;

import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityMainBinding;

import com.xuexiang.xui.utils.StatusBarUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {


    /**
     * ViewModelLazy creates or fetches each view model on the first getValue call, not at
     * construction.
     */
    public final Lazy userViewModel;
    public final Lazy cartViewModel;

    public final Lazy exitDialog;

    public MainActivity() {
        NtApplication application = NtApplication.getInstance();
        AppViewModelFactoryProducer userFactoryProducer = new AppViewModelFactoryProducer(0, application);
        userViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new AppViewModelStoreProducer(0, application, this), userFactoryProducer);

        NtApplication cartApplication = NtApplication.getInstance();
        AppViewModelFactoryProducer cartFactoryProducer = new AppViewModelFactoryProducer(0, cartApplication);
        cartViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CartViewModel.class),
                new AppViewModelStoreProducer(0, cartApplication, this), cartFactoryProducer);
        // The dialog is built on first access in initView and is bound to this activity.
        this.exitDialog = kotlin.LazyKt.lazy(new Function0<AgreementDialog>() {
            @Override
            public AgreementDialog invoke() {
                return new AgreementDialog(MainActivity.this);
            }
        });
    }


    //初始化数据
    @Override
    public void initData() {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        UserViewModel viewModel = (UserViewModel) this.userViewModel.getValue();
        // Requests user info only while the LiveData holds no value, so a later call skips the
        // fetch once data is present.
        if (viewModel.getUserInfoLiveData().getValue() == null) {
            viewModel.updateUserInfo();
        }
    }


    @Override
    public void initView() {
        ActivityMainBinding binding = getBinding();
        //设置页签的内容
        binding.pageMain.setAdapter(new MainPagerAdapter(binding.pageMain.getContext(), getSupportFragmentManager()));
        binding.tabMain.setViewPager(binding.pageMain);

        ((UserViewModel) this.userViewModel.getValue()).getUserInfoLiveData().observe(this, new UserInfoObserver(this));

        ((CartViewModel) cartViewModel.getValue()).loadData(false);
        ((AgreementDialog) exitDialog.getValue()).clickListener = new Function2() {
            // Generic entry point of Function2: casts both arguments and delegates to the typed
            // overload below, so other argument types throw ClassCastException.
            @Override
            public Object invoke(Object view, Object dialog) {
                return invoke((View) view, (DialogInterface) dialog);
            }

            public final Unit invoke(View view, DialogInterface dialog) {
                // Dismisses the dialog before finishing the activity; returning Unit satisfies the
                // Kotlin function type.
                dialog.dismiss();
                finish();
                return Unit.INSTANCE;
            }
        };
        ((AgreementDialog) exitDialog.getValue()).show();
        UpgradeHelper upgradeHelper = new UpgradeHelper(this);
        upgradeHelper.checkVersion(false);
        // Reads the token from prefs only while the cache is null; once set, later calls reuse it
        // even if prefs change, while an absent token is looked up again next time.
        if (StringCache.cachedValue == null) {
            StringCache.cachedValue = PrefsHolder.prefs.getString("token", null);
        }
        String token = StringCache.cachedValue;
        // 只记录是否已有 token，不输出其内容
        Log.i("token", token == null ? "" : "******");
    }


    @Override
    public void onNewIntent(Intent intent) {
        // Without setIntent, getIntent still returns the intent that started the activity.
        super.onNewIntent(intent);
        Log.i("MainActivity", "onNewIntent");
    }
}
