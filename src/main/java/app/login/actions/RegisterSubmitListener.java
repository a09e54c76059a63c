/*
 * Click handler that checks only the phone-number field before a verification code is requested.
 * It filters the runner's registered fields down to the ones whose view is in a one-element array,
 * runs each field's check, and collects every non-null FieldRule it returns. If nothing is
 * collected, it runs RegisterCheckWork; otherwise it passes the list to the runner's onErrors
 * callback.
 */
package app.login.actions;

import android.view.View;
import android.widget.EditText;

import com.lorrotia.mall.databinding.ActivityRegisterBinding;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import app.form.validation.FieldRule;
import app.form.validation.FormField;
import app.form.validation.ValidationRunner;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RegisterSubmitListener implements View.OnClickListener {
    public final RegisterMobileActivity activity;

    public RegisterSubmitListener(RegisterMobileActivity registerMobileActivity) {
        this.activity = registerMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterMobileActivity registerMobileActivity = this.activity;
        ValidationRunner validationRunner = (ValidationRunner) registerMobileActivity.validationRunner.getValue();
        // This array lists the views to check; adding another EditText here would bring its field
        // into the check.
        View[] views = new View[1];
        ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBinding) registerMobileActivity.getBinding();
        Intrinsics.checkNotNull(activityRegisterBinding);
        EditText editText = activityRegisterBinding.editPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editPhoneNumber");
        views[0] = editText;
        RegisterCheckWork work = new RegisterCheckWork(registerMobileActivity);
        // Only the phone number field is validated before the code is requested
        ArrayList<FieldRule> errors = new ArrayList<>();
        Iterable fields = validationRunner.fields;
        ArrayList<FormField> selectedFields = new ArrayList<>();
        for (Object field : fields) {
            // A field is kept when indexOf finds its view in the array, that is, when the index is
            // not -1. For example, with phone and captcha registered, only the phone field passes
            // this filter.
            if (ArraysKt.indexOf(views, ((FormField) field).view) >= 0) {
                selectedFields.add((FormField) field);
            }
        }
        for (FormField field : selectedFields) {
            // A null result means the field passed; a non-null FieldRule is the rule it failed.
            FieldRule error = field.check();
            if (error == null) {
                continue;
            }
            errors.add(error);
        }
        // If the phone field was never registered, nothing is selected, errors stays empty and the
        // work runs without any check.
        if (errors.isEmpty()) {
            work.invoke();
        } else {
            ((Function1) validationRunner.onErrors).invoke(errors);
        }
    }
}
