/*
 * Declares a Retrofit HEAD request; the caller reads the remote version from its response headers.
 */
package fr.ixvator.feature.p2p.versionning

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.HEAD

interface P2PRemoteApiService {

	@HEAD("/api/deal/v1/version")
	fun fetchRemoteVersion(): Single<Response<Void>>
}
