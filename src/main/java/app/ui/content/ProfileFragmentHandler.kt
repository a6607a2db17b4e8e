/*
 * Adapts one generic callback type to the profile fragment, and the constructor's mode selects the
 * behaviour. Event modes cast the argument, hand it to the fragment and return Unit. Factory modes
 * cast the argument to a factory and return what it builds from the fragment's
 * adViewDynamicStore().
 */
package app.ui.content

import app.di2.AdOwnerProfileFactory
import app.di2.AnalyticsProvider
import app.di2.ProfileSectionFactory
import app.di2.RealEstateProgramFactory
import app.coroutine7.OriginAware
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment

// Each mode is a separate callback of the profile fragment: event handlers or view model factories.
class ProfileFragmentHandler(
    private val fragment: AdViewProfileFragment,
    private val mode: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Modes 0 and 2 behave identically, as do 5 and 6. Mode 4 differs only by passing true.
        // Any unlisted mode, negative ones included, falls to the AdOwnerProfileFactory branch.
        return when (mode) {
            0 -> {
                // Each cast throws ClassCastException on a mismatched argument.
                // AdViewProfileSupport events that are not ItemCoordinates are dropped silently.
                val event = p1 as AdViewProfileSupport
                if (event is ItemCoordinates) fragment.onItemCoordinates(event)
                // Unit is returned so that event modes still satisfy the Any result type.
                Unit
            }
            1 -> {
                val factory = p1 as RealEstateProgramFactory
                factory.createRealEstateProgram(fragment.adViewDynamicStore())
            }
            2 -> {
                val event = p1 as AdViewProfileSupport
                if (event is ItemCoordinates) fragment.onItemCoordinates(event)
                Unit
            }
            3 -> {
                val factory = p1 as ProfileSectionFactory
                factory.create(fragment.adViewDynamicStore())
            }
            4 -> {
                val event = p1 as OriginAware
                fragment.onOriginAware(event, true)
                Unit
            }
            5 -> {
                val event = p1 as OriginAware
                fragment.onOriginAware(event, false)
                Unit
            }
            6 -> {
                val it = p1 as OriginAware
                fragment.onOriginAware(it, false)
                Unit
            }
            7 -> {
                val factory = p1 as AnalyticsProvider
                factory.create(fragment.adViewDynamicStore())
            }
            else -> {
                val factory = p1 as AdOwnerProfileFactory
                factory.createAdOwnerProfile(fragment.adViewDynamicStore())
            }
        }
    }
}
