/*
 * Cleanup steps that LogoutFlow runs, each delegating to one store on the controller.
 */
package app.flow.emit

import kotlinx.coroutines.coroutineScope

class LogoutSessionReset(private val controller: LogoutController) {

    suspend fun resetSession() {
        coroutineScope { controller.stateFlow }
    }

    suspend fun resetDevice() {
        with(controller) {
            userDataStore.q()
        }
    }

    suspend fun resetProfile() {
        controller.sessionStore.reset()
    }


}
