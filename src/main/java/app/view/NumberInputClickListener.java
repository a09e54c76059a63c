/*
 * Forwards a click to the GoodsNumberInput's onInputClickListener, read at click time so a
 * listener set later still receives it; nothing happens while it is null.
 */
package app.view;

import android.view.View;

import com.lorrotia.mall.view.GoodsNumberInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberInputClickListener implements View.OnClickListener {
	/**
	 * Keeps the input view so its listener can be looked up on each click.
	 */
	public NumberInputClickListener(GoodsNumberInput input) {
		this.input = input;
	}


	@Override
	public final void onClick(View it) {
		GoodsNumberInput input = this.input;
		Function1<View, Unit> listener = input.getOnInputClickListener();
		if (listener != null) {
			listener.invoke(it);
		}
	}

	public final GoodsNumberInput input;

}
