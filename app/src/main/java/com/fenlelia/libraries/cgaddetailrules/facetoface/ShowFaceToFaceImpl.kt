/*
 * Implements the face-to-face rule: the block shows only for a user flagged by UserIsPart, on a
 * transitioned-owner ad that offers face-to-face and is not sold, and when the experiment variant
 * allows it.
 */
package com.fenlelia.libraries.cgaddetailrules.facetoface

import com.fenlelia.libraries.experiments.ExperimentsManager
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.p2pcore.hasFaceToFace
import app.ad.extensions.isOwnerTransitioned
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import javax.inject.Inject
import javax.inject.Provider

class ShowFaceToFaceImpl @Inject constructor(
    @UserIsPart private val userIsPartProvider: Provider<Boolean>,
    @UserId private val userIdProvider: Provider<String?>,
    private val experiments: ExperimentsManager,
) : ShowFaceToFace {
    /**
     * The && chain short-circuits, so the experiment is activated only once every ad check has
     * passed.
     */
    override fun invoke(ad: Ad): Boolean = userIsPartProvider.get() &&
        ad.isOwnerTransitioned() &&
        ad.hasFaceToFace &&
        ad.transactionStatus !is AdTransactionStatus.Sold &&
        showForUserExperiment()

    fun showForUserExperiment(): Boolean {
        val activeVariant = experiments.activate(
            ShowFaceToFace.AbTestingShowFaceToFace.NAME,
            userIdProvider.get().orEmpty()
        )

        // Only IMPACTFUL hides the block; BASELINE and any other or unknown variant show it.
        return when (activeVariant) {
            ShowFaceToFace.AbTestingShowFaceToFace.BASELINE -> true
            ShowFaceToFace.AbTestingShowFaceToFace.IMPACTFUL -> false
            else -> true
        }
    }
}
