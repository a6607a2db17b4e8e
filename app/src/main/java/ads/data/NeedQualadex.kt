/*
 * Check result carrying an engaged agreement while creation is still allowed.
 */
package ads.data

import fr.ixvator.core.p2pvehicle.Agreement

 data class NeedQualadex(
    val engagedAgreement: Agreement,
) : BaseRepository()
