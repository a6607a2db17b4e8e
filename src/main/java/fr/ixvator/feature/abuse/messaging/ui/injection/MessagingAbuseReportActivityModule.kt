/*
 * Dagger module whose ContributesAndroidInjector methods generate a fragment-scoped subcomponent
 * for each of the two abuse report fragments, so that each fragment can be field-injected.
 */
package fr.ixvator.feature.abuse.messaging.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.abuse.messaging.ui.MessagingAbuseReportFragment
import fr.ixvator.feature.abuse.messaging.ui.MessagingAbuseReportSentFragment

@Module
abstract class MessagingAbuseReportActivityModule {

    /**
     * Each fragment instance gets its own scope.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeMessagingAbuseReportFragmentInjector(): MessagingAbuseReportFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeMessagingAbuseReportSentFragmentInjector(): MessagingAbuseReportSentFragment
}
