/*
 * Hosts the Compose screen for RouteType.ROUTE_SEARCH_BY_IMAGE. On creation it subscribes to theme
 * changes, then builds a UI state keyed by globalModelHash from the content provider's navigation
 * and content. It forwards navigation events for that route to the state and renders
 * WelreRaContentArea1 with the state and theme config. Both lateinit fields must be assigned
 * before onCreate runs, or the first access throws.
 */
package com.fenlelia.features.welrera.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.alritor.BaseComponentActivity
import app.kyc2.DefaultKlHandler
import serialization2.ModelSerializer

class WelreRaActivity : BaseComponentActivity(15) {

    lateinit var themeConfig: DefaultKlHandler
    lateinit var contentProvider: ModelSerializer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            themeConfig.subscribeToThemeListener()

            // region Create ui state
            val uiState =
                model(
                    key = globalModelHash,
                    model = RouteType.MODEL_SEARCH_BY_IMAGE,
                    route = RouteType.ROUTE_SEARCH_BY_IMAGE,
                    navigation = contentProvider.navigation,
                    content = contentProvider.getContent(RouteType.MODEL_SEARCH_BY_IMAGE),
                )
            // endregion
            // region Handle navigation
            setListener(route = RouteType.ROUTE_SEARCH_BY_IMAGE) { route ->
                if (route is WelreRaRoute) {
                    // Only WelreRaRoute instances reach the UI state; other route types are
                    // ignored by this listener.
                    uiState.processNavigation(route)
                }
            }
            // endregion
            // region Compose UI
            WelreRaContentArea1(
                uiState = uiState,
                themeConfig = themeConfig,
            )
            // endregion
        }
    }
}
