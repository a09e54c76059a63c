/*
 * A stateless action over a view and an order item that ignores both and returns Unit; INSTANCE
 * can be reused wherever an item action should do nothing.
 */
package app.order;

import android.view.View;

import app.model.OrderAdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemAction extends Lambda<Unit> implements Function2<View, OrderAdapterItem, Unit> {
  public static final NoOpItemAction INSTANCE;
  
  static {
    NoOpItemAction instance = new NoOpItemAction();
    INSTANCE = instance;
  }
  
  public NoOpItemAction() {
    super(2);
  }
  
  @Override
  public Unit invoke(View view, OrderAdapterItem item) {
    return Unit.INSTANCE;
  }
}
