/*
 * Points ActivityTracker.currentFragment at the most recently resumed fragment whose class matches
 * one of the tracker's listeners, and clears it when that fragment is destroyed or detached.
 */
package ad.tracking2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

internal class FragmentWatcher(private val owner: ActivityTracker): FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f != owner.currentFragment.get()) {
            // The first matching class wins; an empty listeners set means no fragment becomes
            // current.
            for (listener in owner.listeners) {
                if (listener.isInstance(f)) {
                    owner.currentFragment = WeakReference(f)
                    break
                }
            }
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (f == owner.currentFragment.get()) {
            owner.currentFragment = WeakReference(null)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f == owner.currentFragment.get()) {
            owner.currentFragment = WeakReference(null)
        }
    }
}
