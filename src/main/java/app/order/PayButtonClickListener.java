/*
 * Starts payment for the method picked in the pay screen's radio group: radioAliPay runs
 * prepareAliPay and radioWxPay runs a WxPayRequest, each as a coroutine launched through
 * ContextUtils.post.
 */
package app.order;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityPayBinding;
import com.lorrotia.mall.ui.order.PayActivity;

import app.ui.util.ContextUtils;

public final class PayButtonClickListener implements View.OnClickListener {
  public final PayActivity activity;

  @Override
  public final void onClick(View view) {
    ViewBinding viewBinding = activity.getBinding();
    ActivityPayBinding activityPayBinding = (ActivityPayBinding)viewBinding;
    int checkedRadioButtonId = activityPayBinding.radioPayType.getCheckedRadioButtonId();
    // With no radio button checked the group returns -1, which matches neither branch, so the
    // click does nothing.
    if (checkedRadioButtonId == R.id.radioAliPay) {
      ContextUtils.post(activity, (scope, cont) -> PrepareAliPayKt.prepareAliPay(activity, cont));
    } else if (checkedRadioButtonId == R.id.radioWxPay) {
      ContextUtils.post(activity, (scope, cont) -> new WxPayRequest(activity).run(cont));
    }
  }

  public PayButtonClickListener(PayActivity activity) {
    this.activity = activity;
  }
}
