/*
 * Text watcher that shows or hides the search bar's clear button after every edit. The button is
 * visible only while the field holds at least one character. The before- and on-change callbacks
 * do nothing.
 */
package app.search2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonVisibilityWatcher implements TextWatcher {
  public final SearchBarComponent searchBar;


  public ClearButtonVisibilityWatcher(SearchBarComponent searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public void afterTextChanged(Editable s) {
      ImageView imageView;
      int i;
      // Show the clear button (VISIBLE) only while there is text, otherwise GONE
      boolean hasText = Intrinsics.areEqual(s == null ? null : Boolean.valueOf(s.length() == 0), Boolean.FALSE);
      if (hasText) {
          imageView = this.searchBar.clearButton;
          // A missing clear button leaves visibility unchanged in both branches.
          if (imageView == null) {
              return;
          }
          i = 0;
      } else {
          imageView = this.searchBar.clearButton;
          if (imageView == null) {
              return;
          }
          i = 8;
      }
      imageView.setVisibility(i);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }


  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
