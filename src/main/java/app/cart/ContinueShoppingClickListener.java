/*
 * Sends the user back to MainActivity and finishes the cart screen.
 */
package app.cart;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;

/**
 * Returns to the main screen and closes the cart.
 */
public final class ContinueShoppingClickListener implements View.OnClickListener {
    public final GoodsCartActivity activity;

    public ContinueShoppingClickListener(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP combined with SINGLE_TOP reuses an existing MainActivity in the back stack and
        // closes the activities above it, instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // finish closes the cart explicitly, so it does not stay on the stack whatever CLEAR_TOP
        // found.
        activity.finish();
    }
}
