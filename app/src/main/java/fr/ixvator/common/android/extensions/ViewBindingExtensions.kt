package fr.ixvator.common.android.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.coroutines10.FragmentViewBindingDelegate

/**
 * Binds the fragment's view on first access; the binding is released (after destroyCallback) when
 * the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBinder: (View) -> T,
    destroyCallback: T.() -> Unit = {}
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBinder, destroyCallback)

/**
 * Binds the view set as the activity's content, on first access.
 */
fun <T : ViewBinding> Activity.viewBinding(viewBinder: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        viewBinder((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
    }
