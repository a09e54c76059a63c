/*
 * Holds the search bar's views and search callback. The search listeners read these fields to
 * clear text, toggle the clear button and run a search.
 */
package app.search2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lorrotia.mall.component.Component;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarComponent extends Component {
  public EditText editText;

  public ImageView clearButton;

  /**
   * Receives the view and the query text. It may be null, in which case a search action does
   * nothing.
   */
  public Function2<? super View, ? super String, Unit> onSearch;

  public SearchBarComponent(Fragment fragment) {
    super(fragment);
  }
}
