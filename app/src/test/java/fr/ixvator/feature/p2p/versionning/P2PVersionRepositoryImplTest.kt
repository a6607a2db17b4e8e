/*
 * Checks the version repository against a fake API that returns an empty success carrying the
 * given headers, with real shared preferences for storage. The remote version is read from the
 * Content-Version header, and only storeRemoteVersion changes what getVersion returns.
 */
package fr.ixvator.feature.p2p.versionning

import android.content.Context
import io.reactivex.Single
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class P2PVersionRepositoryImplTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("p2p", Context.MODE_PRIVATE)

    /**
     * Each call builds a new repository over the same preferences, with the given header names and
     * values in pairs.
     */
    private fun repository(vararg headers: String) = P2PVersionRepositoryImpl(
        object : P2PRemoteApiService {
            override fun fetchRemoteVersion(): Single<Response<Void>> =
                Single.just(Response.success(null, headersOf(*headers)))
        },
        prefs,
    )

    @Test
    fun `the stored version defaults to 1 and the remote one is read from Content-Version, 0 when absent`() {
        val repository = repository("Content-Version", "2.5")
        // With nothing stored yet, getVersion falls back to 1.
        assertEquals(1f, repository.getVersion())
        // The fetch reads 2.5 from the header, and storing it makes it the local version.
        repository.storeRemoteVersion(repository.fetchRemoteVersion().blockingGet())
        assertEquals(2.5f, repository.getVersion())
        // A response with no headers gives 0.
        assertEquals(0f, repository().fetchRemoteVersion().blockingGet())
    }
}
