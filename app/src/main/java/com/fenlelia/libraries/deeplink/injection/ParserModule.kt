/*
 * Gathers five parsers into the singleton component's Set<DeeplinkParser>: four property-related
 * ones for the landlord dashboard, pre-estimation, tenant profile and tenant profile opened from
 * messaging, plus a peer-to-peer feedback parser. Every method is an abstract @Binds @IntoSet
 * mapping, so the module adds elements only and holds no logic of its own.
 */
package com.fenlelia.libraries.deeplink.injection

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser
import com.fenlelia.libraries.deeplink.parsers.ImmoLandlordDashboardDeeplinkUriParser
import com.fenlelia.libraries.deeplink.parsers.ImmoPreEstimationDeeplinkUriParser
import com.fenlelia.libraries.deeplink.parsers.ImmoTenantProfileDeeplinkUriParser
import com.fenlelia.libraries.deeplink.parsers.ImmoTenantProfileFromMessagingDeeplinkUriParser
import com.fenlelia.libraries.deeplink.parsers.TrustP2PFeedbackDeeplinkUriParser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface ParserModule {

    /**
     * Each implementation here must be a subtype of DeeplinkParser, or Dagger rejects the binding
     * at compile time.
     */
    @Binds
    @IntoSet
    fun bindImmoLandlordDashboardDeeplinkUriParser(
        immoLandlordDashboardDeeplinkUriParser: ImmoLandlordDashboardDeeplinkUriParser
    ): DeeplinkParser

    /**
     * Adds the pre-estimation parser as its own element. Order among set elements is not something
     * these bindings set.
     */
    @Binds
    @IntoSet
    fun bindImmoPreEstimationDeeplinkUriParser(
        immoPreEstimationDeeplinkUriParser: ImmoPreEstimationDeeplinkUriParser
    ): DeeplinkParser

    /**
     * The tenant profile parser and the messaging variant below are distinct types, so both end up
     * in the set.
     */
    @Binds
    @IntoSet
    fun bindImmoTenantProfileDeeplinkUriParser(
        immoTenantProfileDeeplinkUriParser: ImmoTenantProfileDeeplinkUriParser
    ): DeeplinkParser

    /**
     * The messaging variant is bound separately from the plain tenant profile parser. Removing one
     * leaves the other in the set.
     */
    @Binds
    @IntoSet
    fun bindImmoTenantProfileFromMessagingDeeplinkUriParser(
        immoTenantProfileFromMessagingDeeplinkUriParser: ImmoTenantProfileFromMessagingDeeplinkUriParser
    ): DeeplinkParser

    /**
     * The feedback parser sits in this module even though it is not property-related. Moving it to
     * another installed module would not change the resulting set.
     */
    @Binds
    @IntoSet
    fun bindTrustP2PFeedbackDeeplinkUriParser(
        trustP2PFeedbackDeeplinkUriParser: TrustP2PFeedbackDeeplinkUriParser
    ): DeeplinkParser
}
