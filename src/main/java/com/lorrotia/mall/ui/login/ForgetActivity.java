/*
 * Runs the first step of password recovery, with click listeners on the next button and on the
 * captcha view. The captcha countdown, the form validation and the user API are each built lazily
 * on first use, then cached for the activity's lifetime. initView wires the listeners and, in
 * doing so, creates the captcha timer. onDestroy stops its countdown, and a successful result for
 * request code 1 closes the screen.
 */
package com.lorrotia.mall.ui.login;

import android.content.Intent;

import com.lorrotia.mall.databinding.ActivityForgetBinding;

import app.base.BaseActivity;
import app.api.UserApi;
import app.di.ApiClient;
import app.form.validation.FormValidationKt;
import app.login.actions.ForgetNextListener;
import app.login.actions.ForgetFormInit;
import app.login.actions.ForgetSubmitListener;
import app.download.VerifyCodeTimer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForgetActivity extends BaseActivity<ActivityForgetBinding> {

    /**
     * Built from the binding's captcha text view, so it must not be read before getBinding()
     * returns the inflated layout.
     */
    private final Lazy captchaView = kotlin.LazyKt.lazy(new CaptchaTimerInit());
    /**
     * Public and lazy, so the form rules from ForgetFormInit are assembled only when something
     * first reads the value.
     */
    public final Lazy validationRunner = kotlin.LazyKt.lazy(new ValidationRunnerInit());
    /**
     * The provider is a stateless singleton shared by every instance, while each activity's own
     * Lazy calls ApiClient.create once, on the first getApiService call.
     */
    private final Lazy apiService = kotlin.LazyKt.lazy(ApiServiceProvider.INSTANCE);

    public final VerifyCodeTimer getCaptchaView() {
        return (VerifyCodeTimer)this.captchaView.getValue();
    }
    @Override
    public void initView() {
        getBinding().btnNext.setOnClickListener(new ForgetSubmitListener(this));
        // Reading the lazy here creates the timer, so the later call in onDestroy finds it already
        // built rather than constructing a new one.
        VerifyCodeTimer captchaView = this.getCaptchaView();
        ForgetNextListener captchaListener = new ForgetNextListener(this);
        captchaView.view.setOnClickListener(captchaListener);
    }
    
    @Override
    public void initData() {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The follow-up screen reported success, so this step is done.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getCaptchaView().stopCountdown();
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
    
    public final class CaptchaTimerInit extends Lambda implements Function0 {
        public CaptchaTimerInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new VerifyCodeTimer(getBinding().txtCaptcha);
        }
    }
    
    public final class ValidationRunnerInit extends Lambda implements Function0 {
        public ValidationRunnerInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return FormValidationKt.form(new ForgetFormInit(ForgetActivity.this));
        }
    }
}
