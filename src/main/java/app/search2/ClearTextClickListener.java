/*
 * Click listener that empties the search bar's text field.
 */
package app.search2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
  public final SearchBarComponent searchBar;

  public ClearTextClickListener(SearchBarComponent searchBar) {
    this.searchBar = searchBar;
  }


  @Override
  public final void onClick(View v) {
      Editable text;
      EditText editText = this.searchBar.editText;
      if (editText != null) {
          text = editText.getText();
          if (text != null) {
              // Clearing the existing Editable in place notifies any TextWatcher on the field. A
              // null field or null text does nothing.
              text.clear();
          }
      }
  }
}
