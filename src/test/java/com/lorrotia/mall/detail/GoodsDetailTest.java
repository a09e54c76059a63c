/*
 * Opens the goods detail screen the way a user reaches it. setUp hosts the home fragment against a
 * stub backend and waits for the five-cell grid; tap clicks a cell and captures the intent it
 * starts; open builds the detail activity from that intent and waits for its header. Tests then
 * act on the detail views (image pager, favourite toggle, spec dialog, cart, buy now) and check
 * the results on screen and on the backend. data queries the backend directly over HTTP with the
 * signed-in token.
 */
package com.lorrotia.mall.detail;

import static com.lorrotia.mall.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.R;
import com.lorrotia.mall.application.NtApplication;
import com.lorrotia.mall.databinding.ViewGoodsDetailHeaderBinding;
import com.lorrotia.mall.home.HomeScreen;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;
import com.lorrotia.mall.ui.home.GoodsDetailActivity;
import com.lorrotia.mall.ui.order.SubmitOrderNowActivity;
import com.lorrotia.mall.view.GoodsNumberInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ShopCartDialog;
import app.home.HomeFragment;
import app.model.CartProduct;
import app.model.CartProductSpecItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

/** The goods detail screen, opened as a signed-in user does: a cell of the home grid (101..105) tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NtApplication.class)
public class GoodsDetailTest {
    /**
     * Reassigned when a test stops and restarts the backend, so tearDown stops whichever one is
     * current.
     */
    private MallServer server;
    /**
     * The token from signIn, which data sends as X-Token so the test reads the same user's lists
     * the app sees.
     */
    private String token;
    private ActivityController<AppCompatActivity> host;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        token = AppTestSupport.signIn(server);
        // Loads the shared cart view model before the home fragment is hosted.
        HomeScreen.cart().loadData(false);
        home = new HomeFragment();
        host = HomeScreen.host(home);
        // The grid sits in a child fragment that loads on its own, so setUp waits until all five
        // products are in.
        assertTrue(runUntil(() -> grid().getAdapter().getItemCount() == 5, 10000));
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        server.stop();
    }

    private RecyclerView grid() {
        return home.childFragment.getValue().requireView().findViewById(R.id.listGoods);
    }

    private Intent tap(int cell) {
        // texts lays out every row, so the holder at cell exists before it is clicked; it also
        // checks that the grid still shows five names.
        assertEquals(5, HomeScreen.texts(grid(), R.id.txtGoodsName).size());
        grid().findViewHolderForAdapterPosition(cell).itemView.performClick();
        // Under Robolectric the click only records the started intent. The test reads the intent
        // from the host, and open launches the detail activity from it.
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private GoodsDetailActivity open(int cell) throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, tap(cell)).setup().get();
        // Waits until the header binding exists before any test reads the header.
        assertTrue(runUntil(() -> detail.getHeaderBinding() != null, 10000));
        return detail;
    }

    private JsonElement data(String path) {
        // Uses a fresh OkHttpClient with the token and bypasses the app, so the backend checks do
        // not depend on what the screen shows.
        Request request = new Request.Builder().url(server.url() + path).header("X-Token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The payload is the data member of the JSON object in the response body;
            // try-with-resources closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        } catch (IOException e) {
            // Rethrown unchecked so data can be called inside runUntil's lambdas, which cannot
            // throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private List<String> names(JsonElement list) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : (JsonArray) list) {
            names.add(e.getAsJsonObject().get("productName").getAsString());
        }
        return names;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int icon(GoodsDetailActivity detail) {
        // Index 1 of the compound drawables is the top one. Its resource id tells collect_pressed
        // (favourited) from collect.
        return shadowOf(detail.getBinding().txtFavorites.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void showsTheProductAndARetryViewWhenTheLoadFails() throws Exception {
        GoodsDetailActivity nuts = open(0);
        ViewGoodsDetailHeaderBinding header = nuts.getHeaderBinding();
        // The page's adapter has three items, and the header's image pager starts on page 1 of 2.
        assertEquals(3, nuts.getBinding().layoutContent.getAdapter().getItemCount());
        assertEquals(List.of("每日坚果", "¥5.9", "月销 1200", "混合坚果，每日一包", "1/2"), List.of(text(header.txtGoodsName),
                text(header.txtGoodsPrice), text(header.txtVolume), text(header.txtGoodsDesc), text(header.txtPagination)));
        // Moving the pager to its second page updates the counter to 2/2.
        header.pageGoodsImages.setCurrentItem(1);
        assertEquals("2/2", text(header.txtPagination));
        assertEquals("袋 / 盒(30袋)", text(nuts.getSpecBinding().txtSpecDesc));
        // The description goes into the WebView as HTML loaded with a base URL, and it contains
        // the product name as a heading.
        assertTrue(shadowOf(nuts.getDescribeBinding().webGoodsDesc).getLastLoadDataWithBaseURL().data.contains("<h3>每日坚果</h3>"));

        // The intent is taken while the backend still serves the grid. Only then is the server
        // stopped, so the detail's load fails.
        Intent chocolate = tap(4);
        server.stop();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, chocolate).setup().get();
        assertTrue(runUntil(() -> detail.getBinding().viewRetry.getVisibility() == View.VISIBLE, 10000));
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // A new backend is started before Retry, so the second load succeeds and the retry view is
        // hidden.
        server = AppTestSupport.startBackend();
        detail.getBinding().btnRetry.performClick();
        assertTrue(runUntil(() -> detail.getBinding().viewRetry.getVisibility() == View.GONE, 10000));
        assertEquals(List.of("牛奶巧克力", "¥8.5", "丝滑浓郁"), List.of(text(detail.getHeaderBinding().txtGoodsName),
                text(detail.getHeaderBinding().txtGoodsPrice), text(detail.getHeaderBinding().txtGoodsDesc)));
        // Specs are joined with " / ", and the larger units show their content in brackets.
        assertEquals("块 / 盒(12块) / 箱(48块)", text(detail.getSpecBinding().txtSpecDesc));
    }

    @Test
    public void opensAreRecordedInTheBrowseHistory() throws Exception {
        open(0);
        // The browse list is polled until 每日坚果 comes first, because the record may reach the
        // backend after the screen is already open.
        assertTrue(runUntil(() -> names(data("api/product/browse/list?pageNum=1&pageSize=20").getAsJsonObject().get("list")).get(0).equals("每日坚果"), 10000));
        open(3);
        // The latest open comes first: 蛋黄酥 (cell 3) ahead of 每日坚果, followed by entries already on
        // the backend.
        assertTrue(runUntil(() -> names(data("api/product/browse/list?pageNum=1&pageSize=20").getAsJsonObject().get("list"))
                .equals(List.of("蛋黄酥", "每日坚果", "原味瓜子", "苏打饼干", "冰红茶", "东北大米")), 10000));
    }

    private List<String> favourites() {
        return names(data("api/product/favorites/list?pageNum=1&pageSize=20").getAsJsonObject().get("list"));
    }

    @Test
    public void favouriteTogglesFollowTheProductsState() throws Exception {
        GoodsDetailActivity nuts = open(0);
        // 每日坚果 starts as a favourite, so the first click removes it and the icon flips to collect.
        assertEquals(R.mipmap.collect_pressed, icon(nuts));
        nuts.getBinding().txtFavorites.performClick();
        assertTrue(runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(R.mipmap.collect, icon(nuts));
        assertEquals(List.of("牛奶巧克力", "鲜榨橙汁"), favourites());

        GoodsDetailActivity crackers = open(2);
        // 苏打饼干 starts unfavourited. Adding it puts it at the head of the list, and a second click
        // removes it again.
        assertEquals(R.mipmap.collect, icon(crackers));
        crackers.getBinding().txtFavorites.performClick();
        assertTrue(runUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(R.mipmap.collect_pressed, icon(crackers));
        assertEquals(List.of("苏打饼干", "牛奶巧克力", "鲜榨橙汁"), favourites());
        // Clears the recorded toasts, so the next wait can only match a toast from the third
        // click.
        ShadowToast.reset();
        crackers.getBinding().txtFavorites.performClick();
        assertTrue(runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(List.of("牛奶巧克力", "鲜榨橙汁"), favourites());
    }

    @Test
    public void chosenSpecsGoToTheCartAndTheBadgeFollows() throws Exception {
        GoodsDetailActivity nuts = open(0);
        // The cart starts empty, so the badge is hidden.
        assertEquals(View.GONE, nuts.getBinding().txtCartNum.getVisibility());
        nuts.getSpecBinding().layoutProductSpec.performClick();
        ShopCartDialog dialog = nuts.getShopCartDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定", text(dialog.binding.btnSubmit));
        assertEquals(2, dialog.binding.listGoodsSpec.getChildCount());
        TextView bags = ((GoodsNumberInput) dialog.binding.listGoodsSpec.getChildAt(0)).numberInputBinding.txtCount;
        // An oversized count is capped at 100000 as it is typed.
        bags.setText("99999999999");
        assertEquals("100000", text(bags));
        bags.setText("1");
        dialog.binding.btnSubmit.performClick();
        // The badge counts products, not units: one after 每日坚果, two after the chocolate.
        assertTrue(runUntil(() -> "1".equals(text(nuts.getBinding().txtCartNum)), 10000));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        GoodsDetailActivity chocolate = open(4);
        // The add-to-cart button opens the same dialog with one input per spec, three for the
        // chocolate.
        chocolate.getBinding().btnAddCart.performClick();
        assertEquals(3, chocolate.getShopCartDialog().binding.listGoodsSpec.getChildCount());
        chocolate.getShopCartDialog().binding.btnSubmit.performClick();
        assertTrue(runUntil(() -> "2".equals(text(chocolate.getBinding().txtCartNum)), 10000));
        assertEquals(View.VISIBLE, chocolate.getBinding().txtCartNum.getVisibility());
        // The backend cart holds both products in the order they were added.
        assertEquals(List.of("每日坚果", "牛奶巧克力"), names(data("api/product/cart/queryNoPage")));
    }

    private CartProduct buyNow(GoodsDetailActivity detail) {
        detail.getBinding().btnBuyNow.performClick();
        ShopCartDialog dialog = detail.getShopCartDialog();
        assertEquals("立即下单", text(dialog.binding.btnSubmit));
        // Submitting under the 立即下单 label closes the dialog and starts the order page. The chosen
        // specs travel in the intent as the cart_product parcelable.
        dialog.binding.btnSubmit.performClick();
        assertFalse(dialog.isShowing());
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNowActivity.class.getName(), order.getComponent().getClassName());
        return order.getParcelableExtra("cart_product");
    }

    @Test
    public void buyNowOpensTheOrderPageWithTheChosenSpecs() throws Exception {
        CartProduct crackers = buyNow(open(2));
        // Specs left untouched in the dialog reach the order with a count of 1; here that is both
        // specs of 苏打饼干.
        assertEquals(103, crackers.getProductId());
        assertEquals("苏打饼干", crackers.getProductName());
        List<Long> priceIds = new ArrayList<>();
        for (CartProductSpecItem spec : crackers.getPriceDTO()) {
            priceIds.add(spec.getPriceId());
            assertEquals(1, spec.getAddNum());
        }
        assertEquals(List.of(1031L, 1032L), priceIds);

        CartProduct cake = buyNow(open(3));
        assertEquals("蛋黄酥", cake.getProductName());
        assertEquals(1041, cake.getPriceDTO().get(0).getPriceId());
        // 蛋黄酥 has a single spec, so exactly one item is passed.
        assertEquals(1, cake.getPriceDTO().size());
    }

    @Test
    public void cartIconOpensTheCartAndBackCloses() throws Exception {
        GoodsDetailActivity seeds = open(1);
        // The cart icon starts the cart screen, and back just finishes the detail activity.
        seeds.getBinding().imgCart.performClick();
        assertEquals(GoodsCartActivity.class.getName(), shadowOf(seeds).getNextStartedActivity().getComponent().getClassName());
        seeds.getBinding().imgBack.performClick();
        assertTrue(seeds.isFinishing());
    }
}
