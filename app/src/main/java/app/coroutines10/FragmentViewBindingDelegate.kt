/*
 * Builds a ViewBinding from the fragment's view on the first property read and caches it until
 * that view is destroyed. Between the fragment's onCreate and onDestroy, an observer on
 * viewLifecycleOwnerLiveData hooks each new non-null view lifecycle. When that view is destroyed,
 * the hook hands the cached binding to destroyCallback and clears it, so the next read binds the
 * new view.
 */
package app.coroutines10

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
	private val fragment: Fragment,
	private val viewBinder: (View) -> T,
	private val destroyCallback: (T) -> Unit
) {

	/**
	 * Null before the first read and again after each view destruction.
	 */
	private var binding: T? = null

	init {
		// Releases the binding when the fragment's view lifecycle is destroyed
		val viewLifecycleObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
			viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
				override fun onDestroy(owner: LifecycleOwner) {
					binding?.let(destroyCallback)
					binding = null
				}
			})
		}
		fragment.lifecycle.addObserver(
			object : DefaultLifecycleObserver {
				override fun onCreate(owner: LifecycleOwner) {
					fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleObserver)
				}

				override fun onDestroy(owner: LifecycleOwner) {
					fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleObserver)
				}
			})
	}

	operator fun getValue(
		thisRef: Any?,
		property: KProperty<*>
	) : T = binding ?: with(fragment) {
		// Only a DESTROYED lifecycle fails isAtLeast(INITIALIZED), so this rejects reads once the
		// view is torn down.
		if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED).not()) {
			throw IllegalStateException("FragmentViewBindingDelegate#getValue(): Should not attempt to get binding when fragment view is destroyed !")
		}
		viewBinder(requireView()).also { binding = it }
	}
}
