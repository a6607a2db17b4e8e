/*
 * Checks the version use case over the real repository and shared preferences, with a remote
 * answer that each test sets. isUpToDate reads the stored version on each call, so use cases built
 * over the same preferences see each other's checks.
 */
package fr.ixvator.feature.p2p.versionning

import android.content.Context
import io.reactivex.Single
import java.io.IOException
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class P2PVersionUseCaseTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("p2p", Context.MODE_PRIVATE)

    /**
     * Each use case wraps a new repository whose fetch returns the given Single, stored in the
     * same "p2p" preferences.
     */
    private fun useCase(remote: Single<Response<Void>>) = P2PVersionUseCase(
        P2PVersionRepositoryImpl(
            object : P2PRemoteApiService {
                override fun fetchRemoteVersion() = remote
            },
            prefs,
        ),
    )

    @Test
    fun `the app is outdated once a newer remote version was checked, and a failed check keeps the last answer`() {
        val newer = useCase(Single.just(Response.success(null, headersOf("Content-Version", "1.5"))))
        // Before any check, nothing is stored, so the app counts as up to date even though the
        // remote offers 1.5.
        assertEquals(true, newer.isUpToDate())

        // A successful check stores 1.5, and from then on the app is outdated.
        newer.checkVersion().blockingAwait()
        assertEquals(false, newer.isUpToDate())

        val failing = useCase(Single.error(IOException("offline")))
        // A failed fetch passes the error on and stores nothing, so the stored 1.5 still makes the
        // answer false.
        failing.checkVersion().test().assertError(IOException::class.java)
        assertEquals(false, failing.isUpToDate())

        // A check made by another use case stores 1, and the first use case reads it back as up to
        // date.
        useCase(Single.just(Response.success(null, headersOf("Content-Version", "1")))).checkVersion().blockingAwait()
        assertEquals(true, newer.isUpToDate())
    }
}
