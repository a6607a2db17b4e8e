/*
 * Runs TrustProfileRepositoryImpl with a fake API service returning a fixed Maybe and the real
 * TrustProfileMapper, and checks the result with RxJava test observers. A remote profile maps to
 * reply delay, score and score count. An empty remote profile gives empty and zero values, and a
 * failing call completes with no item and no error.
 */
package fr.ixvator.repositories.trust.profile

import fr.ixvator.repositories.trust.profile.model.TrustProfile
import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService
import fr.ixvator.repositories.trust.profile.remote.mapper.TrustProfileMapper
import fr.ixvator.repositories.trust.profile.remote.model.Communication
import fr.ixvator.repositories.trust.profile.remote.model.Feedback
import fr.ixvator.repositories.trust.profile.remote.model.Reputation
import io.reactivex.Maybe
import org.junit.Test
import java.io.IOException
import fr.ixvator.repositories.trust.profile.remote.model.TrustProfile as RemoteTrustProfile

class TrustProfileRepositoryImplTest {

    /**
     * Each call builds a repository whose service returns the same Maybe for any user id.
     */
    private fun repository(answer: Maybe<RemoteTrustProfile>) = TrustProfileRepositoryImpl(
        apiService = object : TrustProfileApiService {
            override fun retrieveProfile(externalUserId: String) = answer
        },
        trustProfileMapper = TrustProfileMapper(),
    )

    @Test
    fun `the remote profile gives the reply time and the feedback score, and a failed call gives no profile`() {
        val remote = RemoteTrustProfile(
            reputation = Reputation(Feedback(overallScore = 0.9f, receivedCount = 12)),
            communication = Communication("dans l'heure"),
        )
        repository(Maybe.just(remote)).retrieveProfile("42").test()
            .assertResult(TrustProfile(replyDelayTime = "dans l'heure", score = 0.9f, scoreCount = 12))
        // A remote profile with every part left at its default must map to an empty reply delay
        // and zero score and count.
        repository(Maybe.just(RemoteTrustProfile())).retrieveProfile("42").test()
            .assertResult(TrustProfile(replyDelayTime = "", score = 0f, scoreCount = 0))

        // assertResult with no values passes only if the stream completes without an item and
        // without error, so the repository must absorb the IOException.
        repository(Maybe.error(IOException("offline"))).retrieveProfile("42").test().assertResult()
    }
}
