/*
 * Closes the activity hosting the search list fragment; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.search;

import android.view.View;

/**
 * Finishes the hosting activity.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final SearchListFragment fragment;

    public FinishClickListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
