package app.holder

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.Violation

object FragmentStrictMode {

    val defaultPolicy = SingletonHolder.INSTANCE

    /**
     * Walks up from [fragment] through its parents, reading the parent FragmentManager of every
     * added fragment on the way, and returns [defaultPolicy].
     */
    fun policyFor(fragment: Fragment?): SingletonHolder {
        // The loop goes up through every ancestor until it reaches a fragment with no parent. Only
        // fragments that are added have their parent manager read, because a detached fragment has
        // no manager.
        var currentFragment = fragment
        while (currentFragment != null) {
            if (currentFragment.isAdded) {
                currentFragment.parentFragmentManager
            }
            currentFragment = currentFragment.parentFragment
        }
        // Whatever the ancestry, the result is always defaultPolicy.
        return defaultPolicy
    }

    fun logViolation(violation: Violation) {
        // Logging is gated on the FragmentManager's own debug switch, so violations produce no
        // output unless that logging is enabled.
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            Log.d(
                "FragmentManager",
                "StrictMode violation in " + violation.fragment.javaClass.name,
                violation
            )
        }
    }
}
