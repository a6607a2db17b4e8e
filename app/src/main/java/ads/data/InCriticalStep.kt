/*
 * Check result carrying an engaged agreement while creation is disallowed.
 */
package ads.data

import fr.ixvator.core.p2pvehicle.Agreement

 data class InCriticalStep(
    val engagedAgreement: Agreement,
) : BaseRepository()
