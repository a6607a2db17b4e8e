package com.fenlelia.repositories.visualsearchrepository

import com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingResponse
import oi0.O_2
import si0.l
import si0.o_2
import si0.q_2
import ug0.B_2

/**
 * Turns an image into an embedding vector. The result comes wrapped in O_2, not as a bare
 * EmbeddingResponse.
 */
internal interface VeldeNixApiService {

    @l
    @o_2("/api/vs-recommendation-api/v1/image2embedding")
    suspend fun embedImage(
        @q_2 embeddingRequest: B_2,
    ): O_2<EmbeddingResponse>
}
