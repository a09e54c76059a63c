/*
 * Runs after validation when editing a store: it posts a StoreUpdateTask coroutine with the
 * activity's current storeInfo, and does nothing if no store is loaded.
 */
package app.store;

import com.lorrotia.mall.ui.store.StoreDetailActivity;
import app.model.StoreInfo;
import app.ui.util.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitStoreAction extends Lambda implements Function0 {
    public final StoreDetailActivity activity;

    public SubmitStoreAction(StoreDetailActivity storeDetailActivity) {
        super(0);
        this.activity = storeDetailActivity;
    }

    @Override
    public Object invoke() {
        StoreInfo storeInfo = this.activity.storeInfo;
        // The store is read when invoke runs, so any edits made to storeInfo before submit are
        // included.
        if (storeInfo != null) {
            ContextUtils.post(this.activity, (scope, cont) -> new StoreUpdateTask(this.activity, storeInfo).run(cont));
        }
        return Unit.INSTANCE;
    }
}
