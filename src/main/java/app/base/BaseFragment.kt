/*
 * Calls parseArguments and initData once in onCreate. In onCreateView it inflates the ViewBinding
 * named by its superclass's first type argument, and onViewCreated then calls initView. initView
 * therefore runs again each time the view is recreated.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T: ViewBinding>: Fragment() {
    private var _binding: T? = null
    /**
     * Throws if it is read while the fragment has no view.
     */
    val binding: T
        get() = _binding!!
    private var bindingClass: Class<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            parseArguments(bundle)
        }
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (bindingClass == null) {
            // Reads only the immediate generic superclass, so a subclass has to extend
            // BaseFragment<SomeBinding> directly.
            val tClass = (javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            bindingClass = tClass
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingClass!!.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as T
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not held until the next onCreateView.
        _binding = null
    }

    protected open fun parseArguments(bundle: Bundle) {

    }

    protected abstract fun initData()

    protected abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
