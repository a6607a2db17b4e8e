/*
 * Builds the onboarding composable: the returned lambda wraps OnBoardingBottomSheetScreen in
 * LighthouseTheme and passes the caller's arguments straight through.
 */
package com.fenlelia.features.onboarding.navigation

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable

import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.features.onboarding.ui.OnBoardingBottomSheetScreen

import fr.ixvator.libraries.compose.theme.LighthouseTheme

import javax.inject.Inject

internal class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun newComposable(
        categoryId: String?,
        screen: DisplayContextContent.ScreenType,
        onDismiss: () -> Unit,
        windowSizeClass: WindowSizeClass,
    ): @Composable () -> Unit = {
        LighthouseTheme(false) {
            // Nothing renders until the returned lambda is invoked inside a composition; the view
            // model is then resolved by the screen's hiltViewModel default.
            OnBoardingBottomSheetScreen(
                screen = screen,
                onDismiss = onDismiss,
                windowSize = windowSizeClass,
                categoryId = categoryId
            )
        }
    }
}
