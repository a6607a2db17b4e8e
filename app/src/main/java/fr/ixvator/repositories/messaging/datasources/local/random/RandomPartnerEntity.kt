/*
 * Builds a PartnerEntity with random field values, and any of them can be fixed by name.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * status is picked by Array.random() with no generator argument, so like blocked and storeId it
 * does not come from the receiver; it is never null by default even though its type allows null.
 */
@VisibleForTesting
fun Random.nextPartnerEntity(
    userServerId: String = nextAlphaNumericalString(),
    name: String = nextAlphaNumericalString(),
    profilePictureUrl: String? = nextAlphaNumericalString(),
    // blocked and storeId are drawn from the default generator, not the receiver
    blocked: Boolean = Random.nextBoolean(),
    status: PartnerEntity.Type? = PartnerEntity.Type.values().random(),
    storeId: Long? = Random.nextLong()
): PartnerEntity = PartnerEntity(
    userServerId = userServerId,
    name = name,
    profilePictureUrl = profilePictureUrl,
    blocked = blocked,
    status = status,
    storeId = storeId
)
