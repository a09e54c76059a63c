/*
 * Click handler on the registration screen that opens WebActivity with the user agreement page,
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

public final class UserAgreementListener implements View.OnClickListener {
    public final RegisterMobileActivity activity;

    public UserAgreementListener(RegisterMobileActivity registerMobileActivity) {
        this.activity = registerMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, WebActivity.class);
        Intrinsics.checkNotNullParameter(intent, "$this$startActivity");
        // The address is read from a string resource at click time, so it follows the current
        // configuration.
        intent.putExtra("url", activity.getString(R.string.user_agreement_url));
        activity.startActivity(intent);
    }
}
