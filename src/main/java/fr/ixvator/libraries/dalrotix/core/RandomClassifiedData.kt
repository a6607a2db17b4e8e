/*
 * Builds a ClassifiedData for tests, giving every omitted argument a random value.
 */
package fr.ixvator.libraries.dalrotix.core

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Status defaults to a random string, but callers may pass null to cover the missing-status case.
 */
@TestOnly
fun Random.nextClassifiedData(
    actionId: Int = Random.nextInt(),
    adId: Long = Random.nextLong(),
    step: String = Random.nextString(),
    transactionStep: String = Random.nextString(),
    status: String? = Random.nextString(),
) = ClassifiedData(
    actionId = actionId,
    adId = adId,
    step = step,
    transactionStep = transactionStep,
    status = status,
)
