/*
 * Editor action listener that, on the search key, passes the field's current text to the search
 * bar's onSearch callback.
 */
package app.search2;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchBarComponent searchBar;

  public SearchEditorActionListener(SearchBarComponent searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled = false;
      // 3 = EditorInfo.IME_ACTION_SEARCH
      if (actionId == 3) {
          Function2 onSearch = this.searchBar.onSearch;
          if (onSearch != null) {
              SearchBarComponent searchBarComponent = this.searchBar;
              // When editText is null, String.valueOf receives null and passes the string "null".
              onSearch.invoke(v, String.valueOf(searchBarComponent.editText == null ? null : searchBarComponent.editText.getText()));
          }
          // The search action counts as handled even without a callback. Other actions return
          // false and get default handling.
          handled = true;
      }
      return handled;
  }

}
