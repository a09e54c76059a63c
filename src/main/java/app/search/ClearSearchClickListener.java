/*
 * Empties the search box by clearing its Editable in place rather than setting new text, and text
 * watchers on the field are notified.
 */
package app.search;

import android.view.View;

import com.lorrotia.mall.databinding.FragmentSerachInputBinding;

/**
 * Clears the text of the search input.
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final FragmentSerachInputBinding binding;

    public ClearSearchClickListener(FragmentSerachInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        binding.editSearch.getText().clear();
    }
}
