package fr.ixvator.domain

import android.content.Context
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Entry point for loading the ad view button text, exposed as a flow of results rather than a
 * single value.
 */
interface LoadPubButtonTextUseCase {

    /**
     * Loader that provide a flow of [ResultOf] to return a [PubButtonTextModel]
     * @param context - Android context
     * @param ad - ad at stake
     * @return Flow of [ResultOf] to return a [PubButtonTextModel]
     */
    suspend fun loadAdViewButtonTextFlow(
        context: Context,
        ad: Ad
    ): Flow<ResultOf<PubButtonTextModel, Throwable>>
}
