/*
 * Builds a test RentalProfileDocument with a ten-character id, a random status and a random URL.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Unlike the other builders, every default here is drawn through the receiver instead of the
 * shared default Random.
 */
@TestOnly
fun Random.nextRentalProfileDocument(
    id: String = nextString(10),
    status: RentalProfileDocumentStatus = RentalProfileDocumentStatus.values().random(this),
    url: String = nextStringUrl(),
) = RentalProfileDocument(
    id = id,
    status = status,
    url = url,
)
