/*
 * Returns every NegotiationDestination object as one set, reachable from the class reference or
 * the companion.
 */
package fr.ixvator.features.negotiation.ui.navigation

import kotlin.reflect.KClass

/**
 * The set is written as a literal, not found by reflection: a new destination object is left out
 * of the result unless it is added here.
 */
public fun KClass<NegotiationDestination>.sealedObjectInstances(): Set<NegotiationDestination> = setOf(
    NegotiationDestination.AcceptOffer,
    NegotiationDestination.BuyerAdCongratulation,
    NegotiationDestination.BuyerBundleCongratulation,
    NegotiationDestination.DeclineOffer,
    NegotiationDestination.MakeAnOffer,
    NegotiationDestination.SellerAcceptOffer,
    NegotiationDestination.SellerNextSteps,
    NegotiationDestination.ShowBundleInfo
)

/**
 * Delegates to the KClass version, so both return the same eight objects.
 */
public fun NegotiationDestination.Companion.sealedObjectInstances(): Set<NegotiationDestination> =
    NegotiationDestination::class.sealedObjectInstances()
