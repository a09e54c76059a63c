/*
 * Click listener that copies the displayed order number to the system clipboard and confirms with
 * a short toast, using the application context for both.
 */
package app.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.util.AppContext
import com.lorrotia.mall.databinding.ViewOrderDetailInfoBinding

class OrderNoCopyListener(val binding: ViewOrderDetailInfoBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Read at click time, so it copies whatever text the view shows at that moment.
        val orderNo = binding.txtOrderNo.text.toString()
        val clipboardManager =
            app.util.AppContext.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("content", orderNo)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(app.util.AppContext.application, "复制成功", Toast.LENGTH_SHORT).show()
    }

}
