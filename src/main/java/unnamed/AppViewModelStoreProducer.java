/*
 * Produces the result of NtApplication.attachOwner for an activity or fragment on demand, as a
 * Kotlin Function0. The type code picks which attachOwner overload the stored owner is cast for.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.lorrotia.mall.application.NtApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class AppViewModelStoreProducer extends Lambda implements Function0 {
    public final Object application;
    // 0: owner is a ComponentActivity, 1: owner is a Fragment
    public final int type;

    public AppViewModelStoreProducer(int type, Object application, Object owner) {
        super(0);
        this.type = type;
        this.application = application;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Codes other than 0 and 1 reach throw null and fail with NullPointerException on every
        // invoke().
        if (type != 0) {
            if (type == 1) {
                // The owner must be a Fragment here, or the cast throws ClassCastException.
                return ((NtApplication) this.application).attachOwner((Fragment) this.owner);
            }
            throw null;
        }
        // For type 0 the owner must be a ComponentActivity, or this cast throws
        // ClassCastException.
        return ((NtApplication) this.application).attachOwner((ComponentActivity) this.owner);
    }

    public final Object owner;
}
