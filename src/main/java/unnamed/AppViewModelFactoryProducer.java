/*
 * Lets view-model creation code get an AndroidViewModelFactory on demand, as a Kotlin Function0
 * whose result depends only on the application given to the constructor.
 */
package unnamed;

import com.lorrotia.mall.application.NtApplication;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

/**
 * Builds a new AndroidViewModelFactory from the application each time invoke() runs.
 */
public final class AppViewModelFactoryProducer extends Lambda implements Function0 {
    public final Object application;
    // both values build the same result
    public final int type;

    public AppViewModelFactoryProducer(int type, Object application) {
        // Arity zero matches Function0, whose invoke() is implemented below.
        super(0);
        this.type = type;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Only codes 0 and 1 are handled; any other type reaches throw null, which raises
        // NullPointerException when invoke() runs, not at construction.
        if (type != 0) {
            if (type == 1) {
                NtApplication ntApplication = (NtApplication) this.application;
                // A null application passes the cast, so this check is where it fails.
                Objects.requireNonNull(ntApplication);
                return new AndroidViewModelFactory(ntApplication);
            }
            throw null;
        }
        NtApplication ntApplication = (NtApplication) this.application;
        Objects.requireNonNull(ntApplication);
        return new AndroidViewModelFactory(ntApplication);
    }
}
