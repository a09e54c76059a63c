/*
 * Click handler that finishes the TitleActivity it holds. TitleActivity attaches it to its title
 * bar's left back text.
 */
package app.base;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final TitleActivity activity;

    public FinishClickListener(TitleActivity titleActivity) {
        this.activity = titleActivity;
    }

    @Override
    public final void onClick(View view) {
        final Activity activity = this.activity;

        activity.finish();
    }
}
