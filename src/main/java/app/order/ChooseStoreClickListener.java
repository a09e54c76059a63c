/*
 * Opens the store picker from the order submission screen, and the picked result comes back to
 * SubmitOrderActivity under request code 1.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.order.SubmitOrderActivity;
import com.lorrotia.mall.ui.store.ChooseStoreActivity;

public final class ChooseStoreClickListener implements View.OnClickListener {
  public final SubmitOrderActivity activity;

  @Override
  public final void onClick(View view) {
    activity.startActivityForResult(new Intent(activity, ChooseStoreActivity.class), 1);
  }

  public ChooseStoreClickListener(SubmitOrderActivity activity) {
    this.activity = activity;
  }
}
