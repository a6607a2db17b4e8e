/*
 * Models the states a screen can be told to enter as a closed set, so a `when` over UiState can
 * cover every case without an else branch. States with no data are singletons. The update states
 * carry the Version to show, each error state carries an error code string, and GoMain carries
 * optional, mutable routing data that defaults to null.
 */
package fr.ixvator.feature.splashscreen.ui.activities

import fr.ixvator.entities.deeplink.DeepLink
import fr.ixvator.navigation.NavigationTarget
import fr.ixvator.repositories.appsdata.entity.Version

sealed class UiState {

    object ShowQANotAccessible : UiState()
    object CloseApp : UiState()

    class GoMain(
        var deepLink: DeepLink? = null,
        var shortcutAction: String? = null,
        var navigationTarget: NavigationTarget? = null
    ) : UiState()

    class SendToStoreAndCloseApp(val storeLink: String) : UiState()

    class ShowAvailableUpdate(val version: Version) : UiState()
    class ShowMandatoryUpdate(val version: Version) : UiState()

    class ShowNetworkError(val errorCode: String) : UiState()

    class ShowMaintenanceError(val errorCode: String) : UiState()
    class ShowBusinessError(val errorCode: String) : UiState()
    class ShowLocalDataNotLoadableError(val errorCode: String): UiState()
    class ShowServerError(val errorCode: String): UiState()
    class ShowUnknownError(val errorCode: String): UiState()
    class ShowTimeoutError(val errorCode: String): UiState()
}
