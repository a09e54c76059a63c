/*
 * Runs the first registration step, giving the next button, the two agreement links and the
 * captcha view click listeners. The captcha countdown, the form validation and the user API are
 * built lazily on first use. onDestroy cancels any running countdown timer, and a successful
 * result for request code 1 finishes the screen.
 */
package com.lorrotia.mall.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;

import com.lorrotia.mall.databinding.ActivityRegisterBinding;

import app.base.BaseActivity;
import app.api.UserApi;
import app.di.ApiClient;
import app.form.validation.FormValidationKt;
import app.login.actions.EmptyClickListener;
import app.login.actions.PrivacyPolicyListener;
import app.login.actions.RegisterAgreeCheckListener;
import app.login.actions.RegisterFormInit;
import app.login.actions.RegisterNoOpListener;
import app.login.actions.RegisterSubmitListener;
import app.login.actions.UserAgreementListener;
import app.download.VerifyCodeTimer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterMobileActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Wraps the binding's captcha text view, so its first access must come after the layout is
     * bound; initView reads it and so creates it.
     */
    private final Lazy captchaView = kotlin.LazyKt.lazy(new CaptchaTimerInit());
    public final Lazy validationRunner = kotlin.LazyKt.lazy(new ValidationRunnerInit());
    /**
     * Each activity's Lazy calls ApiClient.create once, on the first getApiService call, through
     * the shared stateless provider.
     */
    private final Lazy apiService = kotlin.LazyKt.lazy(ApiServiceProvider.INSTANCE);

    
    @Override
    public void initData() {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // getCaptchaView builds the wrapper if it was never read. Its timer field may be null, so
        // cancel runs only when a CountDownTimer exists; cancelling stops its further tick and
        // finish callbacks.
        CountDownTimer timer = this.getCaptchaView().timer;
        if (timer != null) {
            timer.cancel();
        }
    }
    @Override
    public void initView() {
        // A View holds only one click listener, so the two listeners set here on the agreement
        // texts are replaced a few lines later by UserAgreementListener and PrivacyPolicyListener.
        getBinding().txtUseAgreement.setOnClickListener(RegisterNoOpListener.INSTANCE);
        getBinding().txtSecretAgreement.setOnClickListener(EmptyClickListener.INSTANCE);
        // The next button's listener receives the binding as well as the activity, which gives it
        // direct access to the layout's views.
        getBinding().btnNext.setOnClickListener(new RegisterAgreeCheckListener(getBinding(), this));
        getBinding().txtUseAgreement.setOnClickListener(new UserAgreementListener(this));
        getBinding().txtSecretAgreement.setOnClickListener(new PrivacyPolicyListener(this));
        
        VerifyCodeTimer captchaView = this.getCaptchaView();
        RegisterSubmitListener captchaListener = new RegisterSubmitListener(this);
        captchaView.view.setOnClickListener(captchaListener);
    }
    
    public final VerifyCodeTimer getCaptchaView() {
        return (VerifyCodeTimer)this.captchaView.getValue();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The follow-up screen reported success, so this step is done.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.finish();
        }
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
            return FormValidationKt.form(new RegisterFormInit(RegisterMobileActivity.this));
        }
    }
}
