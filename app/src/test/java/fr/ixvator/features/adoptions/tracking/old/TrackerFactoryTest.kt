/*
 * Checks that TrackerFactory.Impl returns, for each of four user journeys, the exact instance
 * given by its matching provider lambda. The trackers are built on dynamic proxies, so none of
 * their collaborators is exercised.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.premium.tracking.AdOptionsEditAdTracker
import fr.ixvator.premium.tracking.AdOptionsProlongAdTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test

class TrackerFactoryTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every call returns null. A call to a
     * method with a primitive return type would throw, so these proxies must stay uncalled.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val deposit = AdOptionsDepositAdTracker(unused<DomainTagger>(), unused<AnalyticsManager>())
    private val edit = AdOptionsEditAdTracker(unused<DomainTagger>(), unused<AnalyticsManager>())
    private val actions = AdOptionsDallaNixTracker(unused<DomainTagger>())
    private val prolong = AdOptionsProlongAdTracker(unused<DomainTagger>(), unused<AnalyticsManager>())

    @Test
    fun `each ad options journey is tracked by its own tracker`() {
        val factory = TrackerFactory.Impl({ deposit }, { edit }, { actions }, { prolong })

        // assertSame checks identity, so a factory that built a new tracker instead of invoking
        // the lambda would fail.
        assertSame(deposit, factory(UserJourney.INSERTION))
        assertSame(edit, factory(UserJourney.EDITION))
        assertSame(actions, factory(UserJourney.AD_ACTION))
        assertSame(prolong, factory(UserJourney.PROLONG))
    }
}
