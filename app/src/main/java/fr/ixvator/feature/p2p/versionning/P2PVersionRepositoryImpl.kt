/*
 * Keeps the stored version in SharedPreferences and reads the remote version from the
 * Content-Version header of a HEAD response. Fetching never stores anything, so callers must
 * persist the result themselves.
 */
package fr.ixvator.feature.p2p.versionning

import android.content.SharedPreferences
import fr.ixvator.common.android.extensions.get
import fr.ixvator.common.android.extensions.set
import io.reactivex.Single
import javax.inject.Inject

class P2PVersionRepositoryImpl @Inject constructor(
	private val apiService: P2PRemoteApiService,
	private val sharedPreferences: SharedPreferences) : P2PVersionRepository {

	/**
	 * Returns 1 until a version has been stored.
	 */
	override fun getVersion(): Float = sharedPreferences.get(P2P_REMOTE_VERSION_KEY, 1f)

	override fun fetchRemoteVersion(): Single<Float> = apiService.fetchRemoteVersion().map {
		// A missing header gives 0, and a non-numeric header makes toFloat throw, which fails the
		// Single.
		it.headers()["Content-Version"]?.toFloat() ?: 0f
	}

	override fun storeRemoteVersion(version: Float) {
		sharedPreferences[P2P_REMOTE_VERSION_KEY] = version
	}


	companion object {
		private const val P2P_REMOTE_VERSION_KEY = "P2P_REMOTE_VERSION_KEY"
	}
}
