/*
 * Returns cancelAllShippersOnAllAds from LanmeTraRepository unchanged, with no error mapping.
 */
package app.purchase3

import app.purchase.p2p.LanmeTraRepository

class ApiCallRepository(private val api: LanmeTraRepository) {
    suspend fun fetchData() = api.cancelAllShippersOnAllAds()
}
