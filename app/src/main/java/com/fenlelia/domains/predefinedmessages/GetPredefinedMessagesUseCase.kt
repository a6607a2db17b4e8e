/*
 * Forwards an ad id to the predefined messages repository and returns its result without changing
 * it.
 */
package com.fenlelia.domains.predefinedmessages

import javax.inject.Inject

class GetPredefinedMessagesUseCase @Inject constructor(
    private val predefinedMessagesRepository: PredefinedMessagesRepository,
) {

    suspend operator fun invoke(adId: String) =
        predefinedMessagesRepository.getPredefinedMessages(adId)
}
