/*
 * Edits a quantity for one cart product spec in a dialog. showWithSpec stores the spec and then
 * opens the dialog; the overridden show() does nothing. onCreate builds the view and sizes the
 * window. Each time the dialog starts, onStart focuses the number field, asks for the keyboard and
 * fills the field with the spec's addNum. onStop clears the spec, so it is only set while the
 * dialog is showing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.model.CartProductSpecItem
import com.lorrotia.mall.R
import com.lorrotia.mall.databinding.DialogChangeNumberBinding

class DeviceCountDialog(context: Context) : Dialog(context, R.style.InputDialog) {

    /**
     * Assigned in onCreate, so it must not be read before the dialog is first shown.
     */
    lateinit var binder: DialogChangeNumberBinding

    var productSpec: CartProductSpecItem? = null

    var confirmListener: ((dialog: DialogInterface, spec: CartProductSpecItem, count: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DialogChangeNumberBinding.inflate(layoutInflater)
        setContentView(binder.root)
        val dialogWindow = getWindow()
        val lp = dialogWindow?.attributes
        val metrics = context.resources.displayMetrics
        // Converts 32dp to pixels for the screen density; at density 3.0 this gives 96px.
        val defaultPadding: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, metrics)
        // Leaves that margin on both sides; a 1080px-wide screen gives 1080 - 2*96 = 888px.
        lp?.width = (metrics.widthPixels - defaultPadding * 2).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        binder.btnCancel.setOnClickListener(ChangeNumberCancelListener(this))
        binder.btnAffirm.setOnClickListener(ChangeNumberSubmitListener(this))
    }

    override fun onStart() {
        super.onStart()
        binder.editNumber.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            val inputManager: InputMethodManager
            inputManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(it, 0)
        }
        // Runs on every start, so the field always shows the current spec's count rather than text
        // left from the last showing.
        binder.editNumber.setText("${productSpec?.addNum}")
        val editable = binder.editNumber.text
        if (editable.isNotEmpty()) {
            // Selecting the whole text lets the first keystroke replace the old count.
            binder.editNumber.setSelection(0, binder.editNumber.text.length)
        }
    }

    // Plain show() does nothing; the dialog is opened through showWithSpec().
    override fun show() {
    }

    /**
     * The spec is stored before super.show() because onStart, reached through show, reads it to
     * fill the field.
     */
    fun showWithSpec(cartProductSpecItem: CartProductSpecItem) {
        productSpec = cartProductSpecItem
        super.show()
    }

    override fun onStop() {
        super.onStop()
        productSpec = null
    }

}
