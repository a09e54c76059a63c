/*
 * Configures the form on the store detail screen. It registers four text fields (store name, phone
 * number, contact person and address), each with its matching ShopInfoInputValidator rule. Each
 * field is taken from the activity's binding, checked for null, and passed to input with a null
 * second argument.
 */
package app.store;

import android.widget.EditText;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.form.validation.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ShopInfoInputValidator;

public final class StoreFormInitializer extends Lambda implements Function1 {
    public final StoreDetailActivity activity;

    public StoreFormInitializer(StoreDetailActivity storeDetailActivity) {
        super(1);
        this.activity = storeDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        FormBuilder formBuilder = (FormBuilder) obj;
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        // The binding is fetched again for each field rather than cached.
        // checkNotNullExpressionValue throws if a field is null, so this lambda must run after the
        // activity's view binding is set up.
        EditText editStoreName = StoreDetailActivity.getBinding(this.activity).editStoreName;
        Intrinsics.checkNotNullExpressionValue(editStoreName, "binding.editStoreName");
        // SHOP_NAME is the rule for this field; the three inputs below follow the same steps, each
        // with its own constant.
        formBuilder.input(editStoreName, null, ShopInfoInputValidator.SHOP_NAME);
        EditText editPhoneNumber = StoreDetailActivity.getBinding(this.activity).editPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editPhoneNumber, "binding.editPhoneNumber");
        formBuilder.input(editPhoneNumber, null, ShopInfoInputValidator.CONTACT_PHONE);
        EditText editContacts = StoreDetailActivity.getBinding(this.activity).editContacts;
        Intrinsics.checkNotNullExpressionValue(editContacts, "binding.editContacts");
        formBuilder.input(editContacts, null, ShopInfoInputValidator.CONTACT_PERSON);
        EditText editStoreAddress = StoreDetailActivity.getBinding(this.activity).editStoreAddress;
        Intrinsics.checkNotNullExpressionValue(editStoreAddress, "binding.editStoreAddress");
        formBuilder.input(editStoreAddress, null, ShopInfoInputValidator.SHOP_ADDRESS);
        return Unit.INSTANCE;
    }
}
