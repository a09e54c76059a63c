/*
 * Submits the order only once a store has been chosen: with a selected store it runs
 * SubmitOrderTask in a coroutine through ContextUtils.post, otherwise it shows a short toast
 * asking the user to pick a receiving store.
 */
package app.order;

import android.view.View;

import app.model.StoreInfo;

import com.lorrotia.mall.ui.order.SubmitOrderActivity;

import android.widget.Toast;

import app.ui.util.ContextUtils;

public final class SubmitOrderClickListener implements View.OnClickListener {
  public final SubmitOrderActivity activity;

  @Override
  public final void onClick(View view) {
    StoreInfo storeInfo = activity.getSelectedStore();
    if (storeInfo != null) {
      ContextUtils.post(activity, (scope, cont) -> new SubmitOrderTask(activity, storeInfo).run(cont));
    } else {
      ContextUtils.showToast(activity, "请选择收货店铺", Toast.LENGTH_SHORT);
    } 
  }

  public SubmitOrderClickListener(SubmitOrderActivity activity) {
    this.activity = activity;
  }
}
