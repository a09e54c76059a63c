/*
 * Runs the order list's per-item buttons: a code chosen at construction picks what happens when
 * the adapter invokes the action with a view and an order item. Code 1 opens the order details and
 * 2 opens payment. Codes 0, 3, 4 and 5 start coroutines through ContextUtils.post that delete the
 * order, confirm its receipt, add its goods to the cart and cancel it. The owner must be an
 * OrderListFragment, since every branch casts it to one.
 */
package app.order;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorrotia.mall.ui.order.OrderDetailActivity;
import com.lorrotia.mall.ui.order.PayActivity;

import app.model.OrderAdapterItem;

import app.ui.util.ContextUtils;

import java.text.ParseException;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderItemAction extends Lambda implements Function2 {
  /**
   * Selects the branch in invoke; any code other than 0 to 5 makes invoke throw a
   * NullPointerException.
   */
  public final int action;
  public final Object owner;

  public OrderItemAction(int action, Object owner) {
    super(2);
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object view, Object itemObject) {
    switch (this.action) {
      case 1: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        Fragment fragment = (OrderListFragment) this.owner;
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra("orderNo", item.getOrderNo());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
      }
      case 2: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        Fragment fragment = (OrderListFragment) this.owner;
        Intent intent = new Intent(fragment.getContext(), PayActivity.class);
        intent.putExtra("orderNo", item.getOrderNo());
        intent.putExtra("amount", item.getAmount());
        // Milliseconds since the epoch at which the payment window closes, or 0 when the item has
        // no expiry time.
        long expireTime;
        if (item.getExpireTime() == null) {
          expireTime = 0L;
        } else {
          Date date;
          try {
            // An expiry string that does not match DATE_FORMAT ends invoke with its ParseException
            // rethrown unchecked, rather than sending 0.
            date = OrderDetailActivity.DATE_FORMAT.parse(item.getExpireTime());
          } catch (ParseException e) {
            // rethrown unchecked, as the original code does not declare it
            throw OrderItemAction.<RuntimeException>sneakyThrow(e);
          }
          expireTime = date.getTime();
        }

        intent.putExtra("expireTime", expireTime);
        // The payment result returns to the fragment under request code 1.
        fragment.startActivityForResult(intent, 1);
        return Unit.INSTANCE;
      }
      case 4: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        OrderListFragment fragment = (OrderListFragment) this.owner;
        String orderNo = item.getOrderNo();
        // The order number is read before posting, so the coroutine acts on the item that was
        // clicked.
        ContextUtils.post(fragment, (scope, cont) -> AddCartByOrderKt.addCartByOrder(fragment, orderNo, cont));
        return Unit.INSTANCE;
      }
      case 5: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        OrderListFragment fragment = (OrderListFragment) this.owner;
        String orderNo = item.getOrderNo();
        ContextUtils.post(fragment, (scope, cont) -> CancelOrderListKt.cancelOrderList(fragment, orderNo, cont));
        return Unit.INSTANCE;
      }
      case 3: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        OrderListFragment fragment = (OrderListFragment) this.owner;
        String orderNo = item.getOrderNo();
        ContextUtils.post(fragment, (scope, cont) -> ConfirmReceiptKt.confirmReceipt(fragment, orderNo, cont));
        return Unit.INSTANCE;
      }
      case 0: {
        OrderAdapterItem item = (OrderAdapterItem) itemObject;
        OrderListFragment fragment = (OrderListFragment) this.owner;
        String orderNo = item.getOrderNo();
        ContextUtils.post(fragment, (scope, cont) -> DeleteOrderKt.deleteOrder(fragment, orderNo, cont));
        return Unit.INSTANCE;
      }
      default:
        throw null;
    }
  }

  /**
   * Throws the given exception unchanged; the cast to T is erased at runtime, which lets a checked
   * exception leave a method that does not declare it. The return type only lets callers write
   * throw before the call.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
