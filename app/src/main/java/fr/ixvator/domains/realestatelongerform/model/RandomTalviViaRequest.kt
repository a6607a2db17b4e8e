/*
 * Builds a TalviViaRequest for tests, where each field can be overridden and otherwise gets a
 * random value: a 10-character string for the owner and lease type, a 2-digit numeric string for
 * the category, and the name of a random OldAdType entry.
 */
package fr.ixvator.domains.realestatelongerform.model

import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// Default values are drawn from Random.Default, not from the receiver
@TestOnly
public fun Random.nextTalviViaRequest(
    adOwnerId: String = Random.nextString(size = 10),
    categoryId: String = Random.nextNumericalString(size = 2),
    adType: String = OldAdType.entries.random(Random).name,
    leaseType: String = Random.nextString(size = 10),
): TalviViaRequest {
    // Arguments are passed through as given, so a caller can supply values that don't match these
    // default formats.
    return TalviViaRequest(
        adOwnerId = adOwnerId,
        categoryId = categoryId,
        adType = adType,
        leaseType = leaseType,
    )
}
