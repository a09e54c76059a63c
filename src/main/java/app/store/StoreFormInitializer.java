package app.store;

import android.widget.EditText;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import d.d.a.FormBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ShopInfoInputValidator;

/**
 * Registers the four store text fields, each with its validator, with the form on the detail
 * screen.
 */
public final class StoreFormInitializer extends Lambda implements Function1 {
    public final StoreDetailActivity activity;

    public StoreFormInitializer(StoreDetailActivity storeDetailActivity) {
        super(1);
        this.activity = storeDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        FormBuilder formBuilder = (FormBuilder) obj;
        // Called as a receiver lambda on the form builder.
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        EditText editStoreName = StoreDetailActivity.getBinding(this.activity).editStoreName;
        Intrinsics.checkNotNullExpressionValue(editStoreName, "binding.editStoreName");
        // Trailing 2 is the default-argument mask, so the null second argument is replaced by its
        // default.
        FormBuilder.addField$default(formBuilder, editStoreName, null, ShopInfoInputValidator.SHOP_NAME, 2);
        EditText editPhoneNumber = StoreDetailActivity.getBinding(this.activity).editPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editPhoneNumber, "binding.editPhoneNumber");
        FormBuilder.addField$default(formBuilder, editPhoneNumber, null, ShopInfoInputValidator.CONTACT_PHONE, 2);
        EditText editContacts = StoreDetailActivity.getBinding(this.activity).editContacts;
        Intrinsics.checkNotNullExpressionValue(editContacts, "binding.editContacts");
        FormBuilder.addField$default(formBuilder, editContacts, null, ShopInfoInputValidator.CONTACT_PERSON, 2);
        EditText editStoreAddress = StoreDetailActivity.getBinding(this.activity).editStoreAddress;
        Intrinsics.checkNotNullExpressionValue(editStoreAddress, "binding.editStoreAddress");
        FormBuilder.addField$default(formBuilder, editStoreAddress, null, ShopInfoInputValidator.SHOP_ADDRESS, 2);
        // Field order here is the order the validators run, so the first invalid field is the one
        // reported.
        return Unit.INSTANCE;
    }
}
