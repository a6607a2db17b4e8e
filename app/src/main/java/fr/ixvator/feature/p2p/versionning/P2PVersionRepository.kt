/*
 * Reads the stored version, fetches the remote one, and stores it.
 */
package fr.ixvator.feature.p2p.versionning

import io.reactivex.Single

interface P2PVersionRepository {
	fun getVersion(): Float
	fun fetchRemoteVersion(): Single<Float>
	fun storeRemoteVersion(version: Float)
}
