/*
 * Lists the mapper objects of the sealed DeeplinkUriMapper interface as one set, which callers can
 * reach through the companion extension. A mapper object appears in this set only if it is written
 * into this list. The set is built fresh on each call from the same fixed objects, so two calls
 * hold equal contents.
 */
package com.fenlelia.libraries.deeplink.entities

import kotlin.reflect.KClass

/**
 * setOf keeps insertion order, so anyone iterating the result sees the mappers in exactly this
 * listed order.
 */
internal fun KClass<DeeplinkUriMapper>.sealedObjectInstances(): Set<DeeplinkUriMapper> = setOf(
    AcquizLandingPageDeeplinkUriMapper,
    AdLifeDeeplinkUriMapper,
    AdLifeDepositDeeplinkUriMapper,
    AuthentDeeplinkUriMapper,
    BdCDeeplinkUriMapper,
    BdcDeeplinkUriMapperOld,
    ContactMessagingDeeplinkUriMapper,
    DiscoveryListingDeeplinkUriMapper,
    GardaLioDeeplinkUriMapper,
    IdentityAccountDeeplinkUriMapper,
    IdentityPublicProfileDeeplinkUriMapper,
    ImmoLandlordDashboardDeeplinkUriMapper,
    ImmoPreEstimationDeeplinkUriMapper,
    ImmoTenantProfileDeeplinkUriMapper,
    ImmoTenantProfileFromMessagingDeeplinkUriMapper,
    JobsDeeplinkUriMapper,
    PaymentDeeplinkUriMapper,
    PolarisAdViewDeeplinkUriMapper,
    PolarisSearchDeeplinkUriMapper,
    PremiumAdOptionsDeeplinkUriMapper,
    PremiumChampagneDeeplinkUriMapper,
    TorteNiaDeeplinkUriMapper,
    PromoteNotificationCenterDeeplinkUriMapper,
    PromoteSystemSettingsNotificationDeeplinkUriMapper,
    PubUserTrackingOptoutDeeplinkUriMapper,
    RoadtripP2PVehicleUriMapper,
    SearchBookmarksDeeplinkUriMapper,
    SearchHomeDeeplinkUriMapper,
    SearchListingDeeplinkUriMapper,
    SelviRioDeeplinkUriMapper,
    TrustP2PFeedbackDeeplinkUriMapper,
    SynoZoDeeplinkUriMappers,
)

/**
 * Delegates to the KClass version so callers need not name the class reference themselves.
 */
internal fun DeeplinkUriMapper.Companion.sealedObjectInstances(): Set<DeeplinkUriMapper> =
    DeeplinkUriMapper::class.sealedObjectInstances()
