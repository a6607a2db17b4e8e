/*
 * Builds random AdReferrerInfo values for tests as Random extensions, drawing every choice from
 * the receiver. The type and info helpers each pick from a fixed set, where the Custom and Push
 * variants always carry the id "test". The main factory combines the two helpers with a random int
 * id, a random page and a random referral string.
 */
package fr.ixvator.features.search

import fr.ixvator.features.search.AdReferrerInfo.Info
import fr.ixvator.features.search.AdReferrerInfo.Info.Listing
import fr.ixvator.features.search.AdReferrerInfo.Info.SeeMoreAdview
import fr.ixvator.features.search.AdReferrerInfo.Info.Widget
import fr.ixvator.features.search.AdReferrerInfo.Type
import fr.ixvator.features.search.AdReferrerInfo.Type.AdProfile
import fr.ixvator.features.search.AdReferrerInfo.Type.Alu
import fr.ixvator.features.search.AdReferrerInfo.Type.DiscoveryTalneRex
import fr.ixvator.features.search.AdReferrerInfo.Type.DiscoveryVehicleP2P
import fr.ixvator.features.search.AdReferrerInfo.Type.Search
import fr.ixvator.features.search.AdReferrerInfo.Type.ZensaTix
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Test-only factory for an AdReferrerInfo with random fields, all drawn from this receiver, so a
 * seeded receiver makes the result repeatable.
 */
@TestOnly
fun Random.nextAdReferrerInfo(
    type: Type = nextAdReferrerInfoType()
) = AdReferrerInfo(
    adListId = nextInt(),
    page = AdReferrerInfo.Page.entries.toTypedArray().random(this),
    type = type,
    info = nextAdReferrerInfoInfo(),
    referralId = nextString(),
)

fun Random.nextAdReferrerInfoType(): Type {
    // The set holds seven distinct candidates, so Collection.random gives each one a one-in-seven
    // chance.
    return setOf(
        DiscoveryTalneRex,
        DiscoveryVehicleP2P,
        Search,
        Alu,
        ZensaTix,
        AdProfile,
        Type.Custom(id = "test"),
    ).random(this)
}

fun Random.nextAdReferrerInfoInfo(): Info {
    // The set holds four candidates, so each one has a one-in-four chance of being picked.
    return setOf(
        Listing,
        SeeMoreAdview,
        Widget,
        Info.Push(id = "test")
    ).random(this)
}
