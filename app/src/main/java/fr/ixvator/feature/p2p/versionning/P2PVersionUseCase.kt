/*
 * Compares a fixed local version of 1 with the stored remote version, and refreshes that stored
 * value from the server.
 */
package fr.ixvator.feature.p2p.versionning

import io.reactivex.Completable
import javax.inject.Inject

class P2PVersionUseCase @Inject constructor(
	private val p2PVersionRepository: P2PVersionRepository) {

	fun isUpToDate(): Boolean {
		val currentVersion = 1f
		val previousVersion = p2PVersionRepository.getVersion()
		// For example, a stored 1.5 returns false, while the default of 1 returns true.
		return currentVersion >= previousVersion
	}

	/**
	 * Stores whatever the fetch returns, including 0 when the header is missing.
	 */
	fun checkVersion(): Completable = p2PVersionRepository
		.fetchRemoteVersion()
		.doOnSuccess { p2PVersionRepository.storeRemoteVersion(it) }
		.ignoreElement()
}
