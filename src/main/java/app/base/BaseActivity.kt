/*
 * Inflates the subclass's ViewBinding by reflection and sets its root as the content view. It then
 * calls parseArguments, initData and initView in that order during onCreate. requestPermissions
 * gives each request a new code and stores its callback under that code.
 * onRequestPermissionsResult finds the callback, removes it and passes it the grant results.
 */
package app.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.util.createConfiguredWidget
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {
    private var requestCode: Int = 0
    protected var _binding: T? = null
    /**
     * Throws if it is read before onCreate has inflated the binding.
     */
    val binding: T
        get() = _binding!!
    private val callbacks = SparseArray<(IntArray) -> Unit>()
    private var bindingClass: Class<*>? = null

    val dialog by lazy { createConfiguredWidget(this) { AuthFailTipAction(this).invoke(it) }.apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walks up from the runtime class to a parameterized superclass. For ChooseStoreActivity
        // that is TitleActivity<ActivityChooseStoreBinding>, whose first type argument is a
        // ViewBinding, so the loop stops there.
        if (bindingClass == null) {
            // 沿继承链查找泛型参数中的 ViewBinding 类型
            var tempClass: Class<*>? = javaClass
            while (tempClass != null) {
                val genericSuperclass = tempClass.genericSuperclass
                if (genericSuperclass is ParameterizedType) {
                    val tClass = genericSuperclass.actualTypeArguments[0] as Class<*>
                    bindingClass = tClass
                    if (ViewBinding::class.java.isAssignableFrom(tClass)) {
                        break
                    }
                    tempClass = genericSuperclass.rawType as Class<*>
                } else {
                    tempClass = genericSuperclass as Class<*>?
                }
            }
        }
        // Calls the static inflate(LayoutInflater) of the binding class, so that method must
        // exist.
        _binding = bindingClass!!.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
        setContentView(_binding?.root)
        // Saved state takes priority over the intent's extras. If there is neither, parseArguments
        // is skipped.
        val bundle = savedInstanceState ?: intent?.extras

        if (bundle != null) {
            parseArguments(bundle)
        }
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        callbacks.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限申请回调
        val callback = callbacks[requestCode]
        if (callback != null) {
            // Removing the callback before invoking it makes it run at most once. onDestroy also
            // clears any callbacks still pending.
            callbacks.remove(requestCode)
            callback.invoke(grantResults)
        }
    }

    fun requestPermissions(permissions: Array<String>, result: (IntArray) -> Unit) {
        var allGranted = true
        for (permission in permissions) {
            // Stops at the first permission not granted. An empty array leaves allGranted true.
            allGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            if (!allGranted) {
                break
            }
        }

        if (allGranted) {
            // 授权成功
            val grants = IntArray(permissions.size)
            result.invoke(grants)
        } else {
            // 未全部授权，发起权限申请
            if (requestCode >= Int.MAX_VALUE) {
                requestCode = 0
            }
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            callbacks.put(requestCode, result)
            requestCode += 1
        }
    }

    protected open fun parseArguments(bundle: Bundle) {

    }

    protected abstract fun initData()

    protected abstract fun initView()

}
