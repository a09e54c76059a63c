/*
 * Handles clicks on the empty-state button: it opens the store detail screen with request code 1
 * and an intent set to mode 0, so StoreFragment reloads its list when that screen returns a
 * result.
 */
package app.store;

import android.view.View;

import com.lorrotia.mall.ui.store.StoreDetailActivity;

public final class AddStoreClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    @Override
    public final void onClick(View view) {
        StoreDetailActivity.start(fragment, 1, DefaultModeIntentInitializer.INSTANCE);
    }

    public AddStoreClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
