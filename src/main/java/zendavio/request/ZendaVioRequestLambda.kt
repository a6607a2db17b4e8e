package zendavio.request

import app.payment2.PaymentRepository
import fr.ixvator.repositories.zendavio.internal.ZendaVioApiService
import fr.ixvator.repositories.zendavio.internal.entities.ZendaVioRequest
import fr.ixvator.repositories.zendavio.internal.entities.UnpauseAdsRequest

/**
 * Sends the given ad ids to the API: method 0 pauses them, any other value unpauses them.
 */
internal suspend fun zendaVioRequest(apiService: PaymentRepository, adIds: List<String>, method: Int): Any? {
    // The cast throws ClassCastException when the service is not a ZendaVioApiService.
    val service = apiService.service as ZendaVioApiService
    // An id that is not a valid Long throws NumberFormatException before any request is sent.
    val ids = adIds.map { it.toLong() }
    return when (method) {
        0 -> service.zendaVio(ZendaVioRequest(ids))
        else -> service.unpauseAds(UnpauseAdsRequest(ids))
    }
}
