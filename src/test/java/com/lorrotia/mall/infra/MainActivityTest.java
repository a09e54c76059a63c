/*
 * Launches the main screen against a locally started server with a signed-in account whose cart
 * already holds one line. One test leaves the agreement unanswered, waits for the upgrade dialog,
 * and checks that disagreeing closes the agreement and finishes the screen. The other stores the
 * agreement flag first, waits for the user info and a cart count of 1, then taps the tabs out of
 * order and checks that the pager and its fragment follow. Both tests depend on the token and cart
 * line that setUp creates, and tearDown stops the server so that each test starts a new one.
 */
package com.lorrotia.mall.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrotia.mall.AppTestSupport;
import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.databinding.DialogAgreementBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cart.CartViewModel;
import app.dialog.AgreementDialog;
import app.dialog.UpgradeDialog;
import app.own.UserViewModel;
import app.shop.adapter.MainPagerAdapter;
import app.util.PrefsHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.backend.MallServer;

/** The main screen: four tabs, user info and cart loaded; the agreement and the silent upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MallServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // signIn returns the token that the cart request below sends in its X-Token header.
        String token = AppTestSupport.signIn(server);
        // one line in the account's cart
        Request add = new Request.Builder().url(server.url() + "api/product/cart/add?productId=101")
                .header("X-Token", token)
                .post(RequestBody.create("[{\"addNum\":2,\"priceId\":1011}]", MediaType.get("application/json")))
                .build();
        // The response is closed unread because only the change to the server's cart matters, and
        // that single line is why the cart count is later expected to be 1.
        new OkHttpClient().newCall(add).execute().close();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the first still-showing dialog of the given type, or null; isInstance also lets
     * subclasses match.
     */
    private static Dialog shown(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void agreementUntilAgreedUpgradeOfferedAndDisagreeClosesMain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits for the upgrade dialog while the agreement is still unanswered, so the
        // silent upgrade check must run without the agreement; 10000 bounds the wait.
        assertTrue(AppTestSupport.idleUntil(() -> shown(UpgradeDialog.class) != null, 10000));
        AgreementDialog agreement = (AgreementDialog) shown(AgreementDialog.class);
        ((DialogAgreementBinding) agreement.getBinding()).btnDisagree.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void tabsSwitchToTheirFragmentAndUserAndCartAreLoaded() throws Exception {
        // commit writes synchronously, so the flag is already stored when the activity is built on
        // the next line, and the following assertion expects no agreement dialog.
        PrefsHolder.prefs.edit().putBoolean("agree", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shown(AgreementDialog.class));
        UserViewModel user = (UserViewModel) activity.userViewModel.getValue();
        CartViewModel cart = (CartViewModel) activity.cartViewModel.getValue();
        // User info and cart count arrive asynchronously, so the test idles until the user info is
        // set and the count equals 1, the single line added in setUp.
        assertTrue(AppTestSupport.idleUntil(() -> user.getUserInfoLiveData().getValue() != null
                && Integer.valueOf(1).equals(cart.getCartCountData().getValue()), 10000));
        assertEquals("小张", user.getUserInfoLiveData().getValue().getNickName());

        LinearLayout tabs = activity.getBinding().tabMain.tabsContainer;
        assertEquals(4, tabs.getChildCount());
        assertEquals("店铺", ((TextView) tabs.getChildAt(2)).getText().toString());
        MainPagerAdapter adapter = (MainPagerAdapter) activity.getBinding().pageMain.getAdapter();
        // The tabs are visited in the order 2, 3, 1, 0 so that each click moves the pager to a
        // page it was not already on; idleUntil is called with a condition that already holds only
        // for its idling.
        for (int i : new int[] {2, 3, 1, 0}) {
            tabs.getChildAt(i).performClick();
            AppTestSupport.idleUntil(() -> true, 0);
            assertEquals(i, activity.getBinding().pageMain.getCurrentItem());
            // getItem(i) must return the very fragment the pager displays, because it has to be
            // both resumed and visible.
            Fragment shown = adapter.getItem(i);
            assertTrue(shown.isResumed() && shown.getView().isShown());
        }
    }
}
