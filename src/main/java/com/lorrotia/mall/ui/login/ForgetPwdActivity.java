/*
 * Runs the second step of password recovery. It receives the phone number and captcha as string
 * extras and keeps them in saved state. It also wires the finish button to a submit listener that
 * gets this activity and so can reach those public fields. The set-password layout it shares gets
 * this screen's title in initView.
 */
package com.lorrotia.mall.ui.login;

import android.os.Bundle;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivitySetPwdBinding;

import app.base.BaseActivity;
import app.api.UserApi;
import app.di.ApiClient;
import app.form.validation.FormValidationKt;
import app.login.actions.ForgetPwdFormInit;
import app.login.actions.ForgetPwdSubmitListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgetPwdActivity extends BaseActivity<ActivitySetPwdBinding> {

    /**
     * Both stay null when the bundle lacks the matching key, since Bundle.getString returns null
     * for absent keys.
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
        // Uses the same keys that parseArguments reads, so a bundle saved here has the shape that
        // method expects.
        outState.putString("phone", this.phone);
        outState.putString("captcha", this.captcha);
    }
    @Override
    public void initView() {
        // RegisterPwdActivity uses the same binding type and sets no title, so this line is what
        // marks the shared screen as password recovery.
        getBinding().txtTitle.setText(R.string.page_forget_pwd);
        getBinding().btnFinish.setOnClickListener(new ForgetPwdSubmitListener(this));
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
            return FormValidationKt.form(new ForgetPwdFormInit(ForgetPwdActivity.this));
        }
    }
}
