/*
 * Shows a search field prefilled with a keyword taken from the fragment arguments, and keeps a
 * clear button visible only while the field has text. The field is focused and the soft keyboard
 * is requested on every resume. The same "keyword" key is used both to read the arguments and to
 * save instance state.
 */
package app.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseFragment
import com.lorrotia.mall.databinding.FragmentSerachInputBinding

class SearchInputFragment : BaseFragment<FragmentSerachInputBinding>() {

    companion object {

    }

    /**
     * Only parseArguments assigns this, so typing in the field does not change it;
     * onSaveInstanceState writes back this value.
     */
    var keyword: String? = null

    override fun parseArguments(bundle: Bundle) {
        keyword = bundle.getString("keyword")
    }

    override fun initData() {
        //不做网络请求
    }

    override fun initView() {
        binding.editSearch.addTextChangedListener(ClearButtonWatcher(binding))
        binding.editSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.btnClear.setOnClickListener(ClearSearchClickListener(binding))

        binding.editSearch.setText(keyword)
        // Puts the cursor after the prefilled text; a null keyword places it at 0.
        binding.editSearch.setSelection(keyword?.length ?: 0)

    }

    /**
     * Runs on every resume, so returning to this screen focuses the field and opens the keyboard
     * again.
     */
    override fun onResume() {
        super.onResume()

        binding.editSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()

            (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .showSoftInput(this, 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("keyword", keyword)
    }

    class ClearButtonWatcher(private val binding: FragmentSerachInputBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //doNothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //doNothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs after each edit: an empty or null text hides the button (GONE, which frees its
            // space), and any character shows it.
            binding.btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    }
}
