/*
 * Opens GoodsCartActivity from the goods detail screen. The activity is both the Intent's context
 * and the caller of startActivity, so the launch needs no new-task flag.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.lorrotia.mall.ui.home.GoodsDetailActivity;

public final class OpenCartClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public OpenCartClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Intent startIntent = new Intent(context, GoodsCartActivity.class);
        context.startActivity(startIntent);
    }
}
