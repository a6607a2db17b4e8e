/*
 * Test helper building a TalviVia whose contact defaults to a random TalviViaContact.
 */
package fr.ixvator.domains.realestatelongerform.model

import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextTalviVia(
    contact: TalviViaContact = Random.nextTalviViaContact(),
): TalviVia = TalviVia(
    contact = contact
)
