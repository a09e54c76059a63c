/*
 * The phone's stand-in for hand runs (not a test): starts the backend stand-in, launches the app
 * from StartActivity under Robolectric, prints the screen it reaches, then acts the lines read from
 * standard input on the screen in front and prints it again:
 *   show | tap <id> | type <id> <text> | back | wait <seconds> | quit
 * Run with: mvn -q test-compile && mvn -q exec:exec@run-app (-Dphone.signedIn=true starts signed in as
 * the seeded account, so the main screen shows instead of the login screen).
 */
package stub.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHolder;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private android.widget.Toast lastToast;

    @Test
    public void run() throws Exception {
        MallServer server = MallServer.start(Integer.getInteger("phone.backendPort", 0));
        System.setProperty("mall.api.baseUrl", server.url());
        System.out.println("backend stand-in: " + server.url());
        if (Boolean.getBoolean("phone.signedIn")) {
            signIn(server);
        }
        open(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.lorrotia.mall.ui.start.StartActivity")));
        settle(1500);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "show":
                        break;
                    case "tap":
                        find(words[1]).performClick();
                        break;
                    case "type":
                        ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        Dialog dialog = topDialog();
                        if (dialog != null) {
                            dialog.onBackPressed();
                        } else {
                            current().onBackPressed();
                        }
                        break;
                    case "wait":
                        settle((long) (Double.parseDouble(words[1]) * 1000));
                        break;
                    default:
                        System.out.println("lines: show | tap <id> | type <id> <text> | back | wait <seconds> | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle(1500);
            show();
        }
        server.stop();
    }

    private static void signIn(MallServer server) throws Exception {
        Request request = new Request.Builder().url(server.url() + "api/user/login")
                .post(new FormBody.Builder().add("phone", "13800138000").add("password", "123456").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String token = com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
            PrefsHolder.prefs.edit().putString("token", token).commit();
        }
    }

    private Activity current() {
        return screens.peek().get();
    }

    /** Opens a screen over the current one, which closes if it is finishing or else goes to the back. */
    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null && below.get().isFinishing()) {
            screens.pop().pause().stop().destroy();
        } else if (below != null) {
            below.pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets the app work (its network calls run on other threads) and follows the screens it opens and closes. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
            while (screens.size() > 1 && current().isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart().resume();
            }
            if (current().isFinishing()) {
                System.out.println("== the app has closed");
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private View find(String id) {
        int res = RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = null;
        Dialog dialog = topDialog();
        if (dialog != null) {
            view = dialog.getWindow().getDecorView().findViewById(res);
        }
        if (view == null) {
            view = current().getWindow().getDecorView().findViewById(res);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + id + " on this screen");
        }
        return view;
    }

    /** The last shown dialog that is still showing (a later one may have come and gone). */
    private static Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                top = dialog;
            }
        }
        return top;
    }

    private void show() {
        System.out.println("== " + current().getClass().getSimpleName() + (current().isFinishing() ? " (finishing)" : ""));
        dump(current().getWindow().getDecorView(), "  ");
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            lastToast = toast;
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = "\"" + textView.getText() + "\"";
            if (textView.getText().length() == 0 && textView.getHint() != null) {
                text = "hint \"" + textView.getHint() + "\"";
            }
        }
        boolean group = view instanceof ViewGroup;
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + id + view.getClass().getSimpleName() + " " + text);
        }
        if (group) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dump(viewGroup.getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
