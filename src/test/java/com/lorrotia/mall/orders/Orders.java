package com.lorrotia.mall.orders;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrotia.mall.AppTestSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.model.OrderAdapterItem;
import app.order.OrderListFragment;
import app.order.OrderTabsFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

/** What the order tests share: the tabs in a plain activity, a clock-advancing wait, rows, the backend. */
final class Orders {
    private Orders() {
    }

    static OrderTabsFragment hostTabs(AppCompatActivity activity) {
        OrderTabsFragment tabs = new OrderTabsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        return tabs;
    }

    /** Lets time pass on the main looper (animations, delayed posts) until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AppTestSupport.runUntil(condition, 30000);
    }

    /** The page of the given status once it has loaded and settled (the pager shows that tab). */
    static OrderListFragment page(OrderTabsFragment tabs, int tab, int status) throws InterruptedException {
        tabs.getBinding().pageOrder.setCurrentItem(tab, false);
        OrderListFragment[] found = new OrderListFragment[1];
        waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof OrderListFragment && ((OrderListFragment) f).orderStatus == status
                        && ((OrderListFragment) f).isLoaded) {
                    found[0] = (OrderListFragment) f;
                }
            }
            return found[0] != null
                    && found[0].getBinding().refreshLayout.getState() == RefreshState.None;
        });
        return found[0];
    }

    /** The row of an order (type 0 = first goods row with status, 2 = footer), laid out as on screen. */
    static View row(OrderListFragment page, String orderNo, int type) {
        RecyclerView list = page.getBinding().listOrder;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<OrderAdapterItem> items = page.getPagingController().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == type && orderNo.equals(items.get(i).getOrderNo())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /** POSTs a form to the backend stand-in as the signed-in user; returns the whole reply. */
    static JsonObject post(MallServer server, String token, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).header("X-Token", token)
                .post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** GETs a backend path as the signed-in user; returns the whole reply. */
    static JsonObject get(MallServer server, String token, String path) throws IOException {
        Request request = new Request.Builder().url(server.url() + path).header("X-Token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The order's status on the backend, or null once it is gone. */
    static Integer status(MallServer server, String token, String orderNo) throws IOException {
        JsonObject reply = post(server, token, "api/order/orderDetail", "orderNo", orderNo);
        return reply.get("code").getAsInt() != 0 ? null : reply.getAsJsonObject("data").get("orderStatus").getAsInt();
    }
}
