package com.lorrotia.mall.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A part of a fragment's screen that follows the fragment's lifecycle: onResume and onPause run
 * when the fragment resumes and pauses.
 */
open class Component(fragment: Fragment) {

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {}
            }
        })
    }

    open fun onResume() {}

    open fun onPause() {}
}
