package app.coroutines19

import common.Logger2
import app.media.processing.ApiRepositoryAdapter
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Turns a search caller into an embedding vector, blocking the calling thread while the suspend
 * call runs.
 */
public class VeldeNixEmbedder(
    private val scope: CoroutineScope,
    private val embeddingService: ApiRepositoryAdapter,
) {
    /**
     * Only the VeldeNix caller yields an embedding; any other caller returns null at once.
     */
    public fun computeEmbedding(caller: SearchRequestModel.Caller): FloatArray? {
        return when (caller) {
            SearchRequestModel.Caller.VeldeNix ->
                // Blocks the calling thread until the embedding is available.
                runBlocking(scope.coroutineContext) {
                    // Get the result.
                    val result = embeddingService.getEmbedding()
                    // A failure is logged and then becomes a null result instead of being thrown.
                    val logger = Logger2.instance()
                    // Log exception if something went wrong.
                    val exception = result.exceptionOrNull()
                    exception?.let {
                        logger.logException(it)
                    }
                    // Return the result.
                    result.getOrNull()
                }

            else -> null
        }
    }
}
