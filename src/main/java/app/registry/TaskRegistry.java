/*
 * Holds a static map from lifecycle owners to their loading dialogs, kept in insertion order.
 */
package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.LoadingDialog;
import androidx.lifecycle.LifecycleOwner;

public final class TaskRegistry {
    public static final TaskRegistry instance = null;
    public static final Map<LifecycleOwner, LoadingDialog> tasks = new LinkedHashMap<>();
}
