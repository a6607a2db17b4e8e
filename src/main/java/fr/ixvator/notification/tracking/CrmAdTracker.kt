/*
 * Forwards ad-seen and ad-saved events to the push manager, but only for ads that
 * IsCrmSupposedToTrackAdUseCase approves; an approved Ad is first converted with toCrmAdEventData.
 */
package fr.ixvator.notification.tracking

import fr.ixvator.core.ad.Ad
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.notificationcore.utils.toCrmAdEventData
import fr.ixvator.usecases.iscrmsupposedtotrackad.IsCrmSupposedToTrackAdUseCase

import javax.inject.Inject

class CrmAdTracker @Inject constructor(
    private val pushManager: PushManager,
    private val isCrmSupposedToTrackAdUseCase: IsCrmSupposedToTrackAdUseCase,
) {
    fun trackAdSeen(ad: Ad) {
        // Rejected ads skip the conversion entirely, so toCrmAdEventData is never called for them.
        if (isCrmSupposedToTrackAdUseCase(ad)) {
            pushManager.trackAdSeen(ad.toCrmAdEventData())
        }
    }

    fun trackAdSaved(ad: Ad) {
        if (isCrmSupposedToTrackAdUseCase(ad)) {
            pushManager.trackAdSaved(ad.toCrmAdEventData())
        }
    }
}
