/*
 * Returns from the payment-finished screen to the main screen: a click starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so if MainActivity is already in the task, the activities above it are
 * closed.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.ui.order.PayFinishActivity;

public final class BackToMainClickListener implements View.OnClickListener {
  public final PayFinishActivity activity;

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
  }

  public BackToMainClickListener(PayFinishActivity activity) {
    this.activity = activity;
  }
}
