/*
 * Base for selection listeners that keeps the owning activity through a weak reference. Subclasses
 * can reach the activity without keeping it alive. The reference stays null until setActivity is
 * called.
 */
package fr.ixvator.premium.behavior

import fr.ixvator.premium.deposit.AdOptionsActivity
import fr.ixvator.premium.deposit.AdOptionsFragment

import java.lang.ref.WeakReference

internal abstract class AdOptionsBehaviorListener : AdOptionsFragment.AdOptionsSelectionListener {

    protected var adOptionsActivity: WeakReference<AdOptionsActivity>? = null
        private set

    fun setActivity(activity: AdOptionsActivity) {
        adOptionsActivity = WeakReference(activity)
    }
}
