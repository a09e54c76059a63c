/*
 * Click handler on the registration screen that opens WebActivity with the privacy policy page,
 * passing the page address under the "url" extra key.
 */
package app.login.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.login.RegisterMobileActivity;
import com.lorrotia.mall.ui.web.WebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final RegisterMobileActivity activity;

    public PrivacyPolicyListener(RegisterMobileActivity registerMobileActivity) {
        this.activity = registerMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, WebActivity.class);
        Intrinsics.checkNotNullParameter(intent, "$this$startActivity");
        // The address comes from a string resource, so it is resolved for the current
        // configuration when the click happens.
        intent.putExtra("url", activity.getString(R.string.privacy_policy_url));
        activity.startActivity(intent);
    }
}
