/*
 * Immutable value holding one AdOptionsCardId and typed as OrderDetailsStepActionSerializer.
 */
package dashboard.ad.action

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

data class AdActionMultiple(val adOptionsCardId: AdOptionsCardId) : OrderDetailsStepActionSerializer
