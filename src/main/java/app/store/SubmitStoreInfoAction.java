/*
 * Runs after validation when creating a store: it reads the four text fields from the activity's
 * binding and posts a StoreAddCoroutine that sends them together with the two image URLs captured
 * at construction.
 */
package app.store;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitStoreInfoAction extends Lambda implements Function0 {
    public final StoreDetailActivity activity;
    public final String storeImage;
    public final String licenseImage;

    /**
     * StoreSubmitListener builds this action only after finding both image URLs in formData, so
     * neither is null here.
     */
    public SubmitStoreInfoAction(StoreDetailActivity storeDetailActivity, String storeImage, String licenseImage) {
        super(0);
        this.activity = storeDetailActivity;
        this.storeImage = storeImage;
        this.licenseImage = licenseImage;
    }

    @Override
    public Object invoke() {
        // The text is read when invoke runs, not at construction, so it matches the field contents
        // at the moment validation passes.
        String storeName = StoreDetailActivity.getBinding(this.activity).editStoreName.getText().toString();
        String phoneNumber = StoreDetailActivity.getBinding(this.activity).editPhoneNumber.getText().toString();
        String contacts = StoreDetailActivity.getBinding(this.activity).editContacts.getText().toString();
        String storeAddress = StoreDetailActivity.getBinding(this.activity).editStoreAddress.getText().toString();
        StoreDetailActivity storeDetailActivity = this.activity;
        ContextUtils.post(storeDetailActivity, (scope, cont) -> new StoreAddCoroutine(storeDetailActivity, this.storeImage, storeName, phoneNumber, contacts, storeAddress, this.licenseImage).addStore(cont));
        return Unit.INSTANCE;
    }
}
