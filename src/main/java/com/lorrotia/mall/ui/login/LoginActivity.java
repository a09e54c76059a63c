/*
 * Shows the login screen, wiring register, forgot-password and login clicks to listeners that are
 * given this activity. It also exposes a lazily built user API, form validator and UserViewModel.
 * The view model is tied to the application instance fetched at construction, through the store
 * and factory producers handed to ViewModelLazy. It is created only on the first getViewModel
 * call. start opens the screen from a context with an explicit intent.
 */
package com.lorrotia.mall.ui.login;

import android.content.Context;
import android.content.Intent;

import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityLoginBinding;

import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.api.UserApi;
import app.di.ApiClient;
import app.form.validation.FormValidationKt;
import app.login.actions.LoginForgetClickListener;
import app.login.actions.LoginFormInit;
import app.login.actions.LoginRegisterClickListener;
import app.login.actions.LoginSubmitListener;
import app.own.UserViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private final Lazy apiService = kotlin.LazyKt.lazy(ApiServiceProvider.INSTANCE);
    public final Lazy validationRunner = kotlin.LazyKt.lazy(new ValidationRunnerInit());
    /**
     * Not initialized inline because its producers need the application instance and this
     * activity, both taken in the constructor.
     */
    private final Lazy viewModel;

    public LoginActivity() {
        super();
        // Fetched during construction, so the application object must already exist before any
        // LoginActivity is instantiated.
        NtApplication application = NtApplication.getInstance();
        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(0, application);
        // ViewModelLazy takes a Kotlin class, hence the Reflection conversion. It resolves the
        // store and factory only when getValue is first called, then returns the same cached view
        // model on later calls.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new AppViewModelStoreProducer(0, application, this),
                factoryProducer);
    }
    
    public static final void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
    
    @Override
    public void initView() {
        getBinding().txtRegister.setOnClickListener(new LoginRegisterClickListener(this));
        getBinding().txtForgetPwd.setOnClickListener(new LoginForgetClickListener(this));
        getBinding().btnLogin.setOnClickListener(new LoginSubmitListener(this));
    }
    
    @Override
    public void initData() {
    }
    public final UserApi getApiService() {
        return (UserApi) this.apiService.getValue();
    }
    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModel.getValue();
    }
    public static final class ApiServiceProvider extends Lambda implements Function0 {
        public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

        public ApiServiceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ApiClient.INSTANCE.create(UserApi.class);
        }
    }
    
    public final class ValidationRunnerInit extends Lambda implements Function0 {
        public ValidationRunnerInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return FormValidationKt.form(new LoginFormInit(LoginActivity.this));
        }
    }
}
