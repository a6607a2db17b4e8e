/*
 * Test-only Random extensions that build pricing containers, with the first one wrapping a
 * container in a successful ResultOf. Every argument has a default, so tests override only the
 * fields they check.
 */
@file:JvmName("AdOptionsPricingContainerKt")

package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.libraries.resultof.ResultOf
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The default container comes from the companion Random, not from the receiver instance.
 */
@TestOnly
public fun Random.nextAdOptionsPricingContainerSuccess(
    adOptionsPricingContainer: AdOptionsPricingContainer = Random.nextAdOptionsPricingContainer()
): ResultOf<AdOptionsPricingContainer, AdOptionsPricingError> = ResultOf.Success(adOptionsPricingContainer)

/**
 * pricingId defaults to a random Int as text, for example "-42"; options default to empty and
 * promoBanner to null.
 */
@TestOnly
public fun Random.nextAdOptionsPricingContainer(
    pricingId: String = Random.nextInt().toString(),
    options: List<AdOption> = emptyList(),
    remoteAd: RemoteAd = nextRemoteAd(),
    promoBanner: PromoBanner? = null,
): AdOptionsPricingContainer = AdOptionsPricingContainer(
    pricingId = pricingId,
    options = options,
    remoteAd = remoteAd,
    promoBanner = promoBanner
)
