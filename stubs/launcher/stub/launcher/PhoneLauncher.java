/*
 * The phone's stand-in for hand runs (not a test): starts the backend stand-in, launches the app
 * from StartActivity under Robolectric, prints the screen it reaches, then acts the lines read from
 * standard input on the screen in front (and the dialogs it shows) and prints it again:
 *   show | tap <id> | type <id> <text> | back | wait <seconds> | quit
 *   tab <n> | press <text> | row <list> <n> [<id>] | longrow <list> <n> | scroll <list> <n>
 *   pull <id> | more <id> | ime <id> | grant | deny | pick <file> | downloads | expire
 * Like a phone it hands a finishing screen's result to the screen that started it, prints the
 * implicit intents the app starts, and has a camera app, answered by `pick`.
 * Run with: mvn -q test-compile && mvn -q exec:exec@run-app (-Dphone.signedIn=true starts signed in as
 * the seeded account, so the main screen shows instead of the login screen).
 */
package stub.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.util.PrefsHolder;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.backend.MallServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PhoneLauncher {
    private static final String LINES = "lines: show | tap <id> | type <id> <text> | back | wait <seconds> | quit\n"
            + "  tab <n> | press <text> | row <list> <n> [<id>] | longrow <list> <n> | scroll <list> <n>\n"
            + "  pull <id> | more <id> | ime <id> | grant | deny | pick <file> | downloads | expire";

    /** A screen on the stack, and the request code it was started for (-1: not for a result). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private android.widget.Toast lastToast;
    /** The implicit intent started for a result that `pick` answers, and the screen that started it. */
    private ShadowActivity.IntentForResult pendingPick;
    private Activity pickStarter;
    private ShadowActivity.PermissionsRequest answeredPermission;

    @Test
    public void run() throws Exception {
        MallServer server = MallServer.start(Integer.getInteger("phone.backendPort", 0));
        System.setProperty("mall.api.baseUrl", server.url());
        System.out.println("backend stand-in: " + server.url());
        if (Boolean.getBoolean("phone.signedIn")) {
            signIn(server);
        }
        installCamera();
        open(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.lorrotia.mall.ui.start.StartActivity")), -1);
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
                        // performClick calls the click listener of whatever view find returns,
                        // even one that is disabled or not shown (find falls back to the first
                        // match), whereas a finger on a phone reaches neither.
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
                    case "tab":
                        ((ViewGroup) ((ViewGroup) find("tabMain")).getChildAt(0)).getChildAt(Integer.parseInt(words[1])).performClick();
                        break;
                    case "press":
                        press(line.substring("press ".length()));
                        break;
                    case "row":
                    case "longrow":
                    case "scroll":
                        row(words[0], find(words[1]), words[2].split(" "));
                        break;
                    case "pull":
                        refresh(words[1], true);
                        break;
                    case "more":
                        refresh(words[1], false);
                        break;
                    case "ime":
                        TextView input = (TextView) find(words[1]);
                        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        break;
                    case "grant":
                    case "deny":
                        answerPermission(words[0].equals("grant"));
                        break;
                    case "pick":
                        pick(line.substring("pick ".length()));
                        break;
                    case "downloads":
                        downloads();
                        break;
                    case "expire":
                        server.expireTokens();
                        break;
                    default:
                        System.out.println(LINES);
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

    /** The phone has a camera app, so the app offers to take a photo; `pick` answers it. */
    private static void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "phone.camera";
        camera.activityInfo.name = "phone.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private Activity current() {
        return screens.peek().controller.get();
    }

    /** Opens a screen over the current one, which closes if it is finishing or else goes to the back. */
    private void open(Intent intent, int requestCode) throws Exception {
        Screen below = screens.peek();
        if (below != null && below.controller.get().isFinishing()) {
            deliver(close());
        } else if (below != null) {
            // The screen below is paused and stopped before the new one is created, whereas
            // Android creates, starts and resumes the new activity before it stops the old one, so
            // the app sees a different order of lifecycle calls here than on a phone.
            below.controller.pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    private Screen close() {
        Screen done = screens.pop();
        done.controller.pause().stop().destroy();
        return done;
    }

    /** Hands a closed screen's result to the screen now in front, if it was started for one. */
    private void deliver(Screen done) {
        if (done.requestCode >= 0) {
            ShadowActivity closed = shadowOf(done.controller.get());
            shadowOf(current()).callOnActivityResult(done.requestCode, closed.getResultCode(), closed.getResultIntent());
        }
    }

    /** Lets the app work (its network calls run on other threads) and follows the screens it opens and closes. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each step moves the main thread's clock on by 50 ms while only about 20 ms of real
            // time passes besides the work done, so handler delays and animations run ahead of the
            // network calls on real threads, unlike a phone, where both keep one clock.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            ShadowActivity.IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(current()).getNextStartedActivity();
                started(next);
            }
            while (screens.size() > 1 && current().isFinishing()) {
                Screen done = close();
                screens.peek().controller.restart();
                deliver(done);
                screens.peek().controller.resume();
            }
            if (current().isFinishing()) {
                System.out.println("== the app has closed");
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** A screen of the app opens; any other intent but a permission request is printed, and one started for a result waits for `pick`. */
    private void started(ShadowActivity.IntentForResult next) throws Exception {
        Intent intent = next.intent;
        if (intent.getComponent() != null) {
            open(intent, next.requestCode);
            return;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // shown as the pending permission request, answered by grant or deny
        }
        System.out.println("== intent " + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType()
                + (next.requestCode >= 0 ? " (for a result: pick <file>)" : ""));
        if (next.requestCode >= 0) {
            pendingPick = next;
            pickStarter = current();
        }
    }

    /** Answers the pending picker or camera with RESULT_OK and this file (a camera writes it to its output first). */
    private void pick(String path) throws Exception {
        if (pendingPick == null) {
            throw new IllegalStateException("no request for a result is pending");
        }
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        Uri uri = Uri.fromFile(file);
        Uri output = pendingPick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = pickStarter.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
            uri = output;
        }
        ShadowActivity.IntentForResult request = pendingPick;
        pendingPick = null;
        shadowOf(pickStarter).callOnActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private ShadowActivity.PermissionsRequest pendingPermission() {
        ShadowActivity.PermissionsRequest last = shadowOf(current()).getLastRequestedPermission();
        return last == answeredPermission ? null : last;
    }

    private void answerPermission(boolean grant) {
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request == null) {
            throw new IllegalStateException("no permission request is pending");
        }
        answeredPermission = request;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Fetches each queued download into its destination, marks it done and sends the completion broadcast. */
    private static void downloads() throws Exception {
        // Queued downloads stay pending, and no completion broadcast is sent, until a downloads
        // line runs this, unlike a phone's DownloadManager, which fetches them by itself in the
        // background.
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        List<Long> done = new ArrayList<>();
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    continue;
                }
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
                String from = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
                File to = new File(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).getPath());
                to.getParentFile().mkdirs();
                try (InputStream in = new URL(from).openStream()) {
                    Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                request.setTotalSize(to.length());
                request.setBytesSoFar(to.length());
                System.out.println("== downloaded " + from + " to " + to);
                done.add(id);
            }
        }
        for (long id : done) {
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    private void refresh(String id, boolean pull) {
        RefreshLayout layout = (RefreshLayout) find(id);
        if (!(pull ? layout.autoRefresh() : layout.autoLoadMore())) {
            System.out.println("! " + id + " is busy or cannot " + (pull ? "refresh" : "load more"));
        }
    }

    /** row / longrow / scroll: brings row n of the list (or child n of a scroll view's content) into view and acts on it. */
    private void row(String action, View list, String[] args) {
        int n = Integer.parseInt(args[0]);
        View item;
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + n + " (the list has " + recycler.getAdapter().getItemCount() + ")");
            }
            item = holder.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(n);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            item = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
            if (item == null || n >= adapterView.getCount()) {
                throw new IllegalArgumentException("no row " + n + " (the list has " + adapterView.getCount() + ")");
            }
        } else {
            item = ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(n);
            item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        }
        if (action.equals("scroll")) {
            return;
        }
        boolean longPress = action.equals("longrow");
        AdapterView<?> adapterView = list instanceof AdapterView ? (AdapterView<?>) list : null;
        if (longPress && adapterView != null) {
            adapterView.getOnItemLongClickListener().onItemLongClick(adapterView, item, n, adapterView.getItemIdAtPosition(n));
        } else if (longPress) {
            item.performLongClick();
        } else if (args.length > 1) {
            View child = item.findViewById(idOf(args[1]));
            if (child == null) {
                throw new IllegalArgumentException("row " + n + " has no view with id " + args[1]);
            }
            child.performClick();
        } else if (adapterView != null) {
            adapterView.performItemClick(item, n, adapterView.getItemIdAtPosition(n));
        } else {
            item.performClick();
        }
    }

    /** Clicks the view that shows exactly this text, or its nearest clickable parent. */
    private void press(String text) {
        View view = findShown(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), "no view shows \"" + text + "\" on this screen");
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
    }

    private View find(String id) {
        int res = idOf(id);
        return findShown(v -> res != 0 && v.getId() == res, "no view with id " + id + " on this screen");
    }

    private static int idOf(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The first matching view that is shown (dialogs of the screen in front first, then the screen), else the first match. */
    private View findShown(Predicate<View> test, String missing) {
        List<View> found = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), test, found);
        }
        collect(current().getWindow().getDecorView(), test, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException(missing);
        }
        for (View view : found) {
            if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return found.get(0);
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), test, found);
            }
        }
    }

    /** The last shown dialog of the screen in front that is still showing (a later one may have come and gone). */
    private Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && context == current()) {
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
        ShadowActivity.PermissionsRequest permission = pendingPermission();
        if (permission != null) {
            System.out.println("== permission request " + Arrays.toString(permission.requestedPermissions) + " (grant | deny)");
        }
    }

    /** Prints the views on the screen (not those laid out beyond it, scrolled or paged away), with their ids and texts. */
    private static void dump(View view, String indent) {
        boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
        if (view.getVisibility() != View.VISIBLE || sized && !view.getGlobalVisibleRect(new Rect())) {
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
        } else if (view instanceof WebView) {
            text = loaded((WebView) view);
        } else if (view instanceof ImageView) {
            text = loaded((ImageView) view);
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

    /** The url or html the web view loaded. */
    private static String loaded(WebView webView) {
        ShadowWebView shadow = shadowOf(webView);
        if (shadow.getLastLoadedUrl() != null) {
            return "url " + shadow.getLastLoadedUrl();
        }
        ShadowWebView.LoadDataWithBaseURL withBase = shadow.getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadow.getLastLoadData();
        String html = withBase != null ? withBase.data : data != null ? data.data : null;
        return html == null ? "" : "html " + html.replaceAll("\\s+", " ");
    }

    /** What Glide loaded into the image view (its request's model), if it did. */
    private static String loaded(ImageView imageView) {
        Object request = imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return "";
        }
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return "from " + model.get(request);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
