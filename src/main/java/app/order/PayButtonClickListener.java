package app.order;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivityPayBinding;
import com.lorrotia.mall.ui.order.PayActivity;

import app.ui.util.ContextUtils;

/**
 * Starts payment for the checked radio button; if neither Alipay nor WeChat Pay is checked,
 * nothing happens.
 */
public final class PayButtonClickListener implements View.OnClickListener {
  public final PayActivity activity;

  @Override
  public final void onClick(View view) {
    PayActivity payActivity = this.activity;
    ViewBinding viewBinding = payActivity.getBinding();
    ActivityPayBinding activityPayBinding = (ActivityPayBinding)viewBinding;
    int checkedRadioButtonId = activityPayBinding.radioPayType.getCheckedRadioButtonId();
    if (checkedRadioButtonId == R.id.radioAliPay) {
      ContextUtils.post(payActivity, (scope, cont) -> PrepareAliPayKt.prepareAliPay(payActivity, cont));
    } else if (checkedRadioButtonId == R.id.radioWxPay) {
      ContextUtils.post(payActivity, (scope, cont) -> new WxPayRequest(payActivity).run(cont));
    }
  }

  public PayButtonClickListener(PayActivity activity) {
    this.activity = activity;
  }
}
