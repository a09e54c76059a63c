package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor action listener of the search input. Reports the search action as handled.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchInputFragment owner;

    public SearchEditorActionListener(SearchInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for the search action tells the IME the event was consumed, so the
        // keyboard keeps its default handling only for other actions.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
