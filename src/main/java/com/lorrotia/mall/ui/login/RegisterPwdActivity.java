/*
 * Runs the second registration step, taking the phone number and captcha passed as string extras.
 * It writes them back into saved state under the same keys and attaches RegisterPwdSubmitListener
 * to the finish button. The user API and the form validation from RegisterPwdFormInit are built
 * lazily on first access.
 */
package com.lorrotia.mall.ui.login;

import android.os.Bundle;

import com.lorrotia.mall.databinding.ActivitySetPwdBinding;

import app.base.BaseActivity;
import app.api.UserApi;
import app.di.ApiClient;
import app.form.validation.FormValidationKt;
import app.login.actions.RegisterPwdFormInit;
import app.login.actions.RegisterPwdSubmitListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterPwdActivity extends BaseActivity<ActivitySetPwdBinding> {

    /**
     * Public so code handed this activity can read them; each is null when its key is missing from
     * the bundle.
     */
    public String phone;
    public String captcha;
    private final Lazy apiService = kotlin.LazyKt.lazy(ApiServiceProvider.INSTANCE);
    public final Lazy validationRunner = kotlin.LazyKt.lazy(new ValidationRunnerInit());

    
    @Override
    public void initData() {
    }
    @Override
    public void parseArguments(Bundle bundle) {
        this.phone = bundle.getString("phone");
        this.captcha = bundle.getString("captcha");
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match parseArguments exactly; renaming one side alone would drop that value from
        // the restored state.
        outState.putString("phone", this.phone);
        outState.putString("captcha", this.captcha);
    }
    @Override
    public void initView() {
        // Unlike ForgetPwdActivity, no title is set here, so the shared set-password layout shows
        // whatever title it defines itself.
        getBinding().btnFinish.setOnClickListener(new RegisterPwdSubmitListener(this));
    }
    public final UserApi getApiService() {
        return (UserApi) this.apiService.getValue();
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
            return FormValidationKt.form(new RegisterPwdFormInit(RegisterPwdActivity.this));
        }
    }
}
