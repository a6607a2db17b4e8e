/*
 * Fetches a professional seller's e-mail or phone for one ad through the repository's action
 * handler, with kind choosing which field is read.
 */
package app.ads.view

import app.ads3.ProInfoRepository
import app.belnolin.ContactRequest
import fr.ixvator.repositories.proprofile.data.ProContactResponse

// kind 0 fetches the e-mail address, any other kind the phone number
internal class ContactFetcher(
    private val kind: Int,
    private val holder: ProInfoRepository,
    private val adId: String,
) {
    suspend fun fetch(): String {
        // A null response or missing field gives an empty string, not null.
        val response = holder.actionHandler.runSafely(ContactRequest(holder.actionHandler, adId, kind = kind)) as ProContactResponse?
        return when (kind) {
            0 -> response?.email.orEmpty()
            else -> response?.phone.orEmpty()
        }
    }
}
