package app.net.api.hook;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.lorrotia.mall.application.NtApplication;

import app.base.BaseActivity;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Handles auth challenges by asking the resumed activity to show its login dialog.
 */
public final class LoginDialogAuthenticator implements Authenticator {
    public final Application application;
    /**
     * The main-thread handler is created lazily on first use.
     */
    public final Lazy mainHandler = kotlin.LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public LoginDialogAuthenticator(Application application) {
        this.application = application;
    }

    // Shows the dialog of the resumed activity and gives up on the request
    @Override
    public Request authenticate(Route route, Response response) {
        Application application2 = this.application;
        if (application2 instanceof NtApplication) {
            // The resumed activity is looked up on the main thread, so a screen still starting
            // when the answer came (resumed by then) shows the dialog too.
            ((Handler) this.mainHandler.getValue()).post(() -> {
                // A weak reference, so a finished activity can be collected; it may already be null.
                WeakReference<Activity> reference = ((NtApplication) application2).resumedActivity;
                Activity activity = reference == null ? null : reference.get();
                // Only BaseActivity has the dialog delegate used by ShowDialogRunnable.
                if (activity instanceof BaseActivity) {
                    new ShowDialogRunnable(activity).run();
                }
            });
        }
        // Returning null tells OkHttp not to retry, so the failing response goes back to the
        // caller.
        return null;
    }
}
