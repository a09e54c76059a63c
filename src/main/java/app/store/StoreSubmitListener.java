/*
 * Handles the submit click on the store detail screen, branching on the activity's mode. In mode
 * 0, both uploaded image URLs in formData must be present, store image first, before
 * SubmitStoreInfoAction is handed to the validation runner. Any other mode hands SubmitStoreAction
 * to the runner, which then uses the loaded store.
 */
package app.store;

import android.view.View;
import android.widget.Toast;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.form.validation.ValidationRunner;
import app.ui.util.ContextUtils;

public final class StoreSubmitListener implements View.OnClickListener {
    public final StoreDetailActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.mode == 0) {
            String storeImage = activity.formData.get("storeImg");
            String licenseImage = activity.formData.get("imgUrl");
            String message = "请上传店铺头像";
            // The checks run in order, so when both images are missing only the store-image toast
            // appears.
            if (storeImage == null) {
                ContextUtils.showToast(activity, message, Toast.LENGTH_SHORT);
            } else if (licenseImage == null) {
                message = "请上传营业执照";
                ContextUtils.showToast(activity, message, Toast.LENGTH_SHORT);
            } else {
                ((ValidationRunner) activity.validationRunner.getValue()).validate(new SubmitStoreInfoAction(activity, storeImage, licenseImage));
            }
        } else {
            ((ValidationRunner) activity.validationRunner.getValue()).validate(new SubmitStoreAction(activity));
        }
    }

    public StoreSubmitListener(StoreDetailActivity storeDetailActivity) {
        this.activity = storeDetailActivity;
    }
}
