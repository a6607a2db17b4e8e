/*
 * Flattens the nested, nullable remote trust profile into the app model. It substitutes empty
 * text, 0f and 0 for any missing branch.
 */
package fr.ixvator.repositories.trust.profile.remote.mapper

import fr.ixvator.repositories.trust.profile.model.TrustProfile
import javax.inject.Inject

class TrustProfileMapper @Inject constructor() {
    /**
     * If reputation or feedback is null, the result is score 0f with count 0, the same as a
     * genuine zero rating.
     */
    fun toTrustProfile(remoteModel: fr.ixvator.repositories.trust.profile.remote.model.TrustProfile): TrustProfile {
        return TrustProfile(
            replyDelayTime = remoteModel.communication?.replyTimeText ?: "",
            score = remoteModel.reputation?.feedback?.overallScore ?: 0f,
            scoreCount = remoteModel.reputation?.feedback?.receivedCount ?: 0
        )
    }
}
