/*
 * sendMessage suspends while calling start on the injected RealTimeSyncUseCase and passes it no
 * message data.
 */
package messaging3

import messaging.realtime.RealTimeSyncUseCase

class MessagingUseCase(
    private val messagingRepository: RealTimeSyncUseCase
) {
    suspend fun sendMessage() {
        messagingRepository.start()
    }
}
