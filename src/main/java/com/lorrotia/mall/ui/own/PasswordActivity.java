/*
 * Lets the user change their password. initView wires the submit button and the editor action of
 * the repeat-password field. savePassword reads the old and new password fields, takes the
 * user id from UserViewModel and hands a PasswordUpdateJob to ContextUtils.post. The constructor
 * sets up three lazy delegates, for a widget built from PasswordFormSetup, a UserApi and the view
 * model, and none is built before its first getValue.
 */
package com.lorrotia.mall.ui.own;

import androidx.lifecycle.ViewModelLazy;

import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ActivityPasswordBinding;

import app.api.UserApi;
import app.base.TitleActivity;
import app.form.validation.FormValidationKt;
import app.own.PasswordClickListener;
import app.own.PasswordEditorActionListener;
import app.own.PasswordFormSetup;
import app.own.PasswordUpdateJob;
import app.own.UserViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.util.ContextUtils;

import unnamed.AppViewModelFactoryProducer;
import unnamed.AppViewModelStoreProducer;

public final class PasswordActivity extends TitleActivity<ActivityPasswordBinding> {

    /**
     * Static accessor for the binding; getBinding throws if the binding is still null, so this
     * must only be called once the view exists.
     */
    public static final ActivityPasswordBinding getBinding(PasswordActivity activity) {
        return activity.getBinding();
    }

    public final Lazy validationRunner;
    public final Lazy userService;
    public final Lazy viewModel;

    public final UserApi getApiService() {
        return (UserApi) this.userService.getValue();
    }

    public static final void savePassword(PasswordActivity activity) {
        ActivityPasswordBinding binding = getBinding(activity);
        // Both fields are read as raw text, the old one first.
        String oldPwd = binding.editOldPassword.getText().toString();
        binding = getBinding(activity);
        String newPwd = binding.editNewPassword.getText().toString();
        // The first access here creates the UserViewModel through its ViewModelLazy.
        UserViewModel viewModel = (UserViewModel) activity.viewModel.getValue();
        String userId = viewModel.getUserId();

        // The constructor receives newPwd before oldPwd, the reverse of the order in which they
        // were read.
        PasswordUpdateJob job = new PasswordUpdateJob(activity, userId, newPwd, oldPwd);

        // The job is handed to ContextUtils.post rather than run inside this method.
        ContextUtils.post(activity, (scope, cont) -> job.invoke(cont));
    }



    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ActivityPasswordBinding binding = getBinding();
        binding.btnSubmit.setOnClickListener(new PasswordClickListener(this));
        // Pressing the keyboard action on the repeat field has its own listener, separate from the
        // button's.
        binding.editNewPasswordAgain.setOnEditorActionListener(new PasswordEditorActionListener(this));
    }

    public PasswordActivity() {
        // Each delegate only stores its provider; the provider runs on the first getValue and its
        // result is then kept.
        this.validationRunner = kotlin.LazyKt.lazy(new PasswordFormProvider());
        this.userService = kotlin.LazyKt.lazy(UserServiceProvider.INSTANCE);
        NtApplication application = NtApplication.getInstance();
        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(0, application);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new AppViewModelStoreProducer(0, application, this), factoryProducer);
    }

    private final class PasswordFormProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return FormValidationKt.form(new PasswordFormSetup(PasswordActivity.this));
        }

        public PasswordFormProvider() {
            super(0);
        }
    }
}
