/*
 * Pairs an optional agreement with a flag allowing its creation.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.p2pvehicle.Agreement

data class EngagedAgreement(
    val allowCreation: Boolean,
    val agreement: Agreement?,
)
