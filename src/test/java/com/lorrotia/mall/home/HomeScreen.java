package com.lorrotia.mall.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.cart.CartViewModel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.backend.MallServer;

/** Hosts a tab fragment in a plain activity, as MainActivity does, and lets the app's clock run. */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return controller;
    }

    /** The app-wide cart view model, loaded as MainActivity loads it at start. */
    public static CartViewModel cart() {
        NtApplication app = NtApplication.getInstance();
        return new ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(CartViewModel.class);
    }

    /** Puts n of one spec of a product in the signed-in user's cart, straight on the backend. */
    public static void addToCart(MallServer server, String token, long productId, long priceId, int n) throws IOException {
        Request request = new Request.Builder().url(server.url() + "api/product/cart/add?productId=" + productId)
                .header("X-Token", token)
                .post(RequestBody.create("[{\"addNum\":" + n + ",\"priceId\":" + priceId + "}]", MediaType.get("application/json")))
                .build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The texts of the views with this id in the list's rows, in order (all rows laid out). */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            texts.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : null);
        }
        return texts;
    }
}
