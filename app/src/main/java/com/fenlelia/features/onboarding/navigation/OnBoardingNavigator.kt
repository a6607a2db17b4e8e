/*
 * Declares how the onboarding feature hands out a composable for a given screen type, optional
 * category and window size, with a dismiss callback.
 */
package com.fenlelia.features.onboarding.navigation

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable

import com.fenlelia.domains.onboarding.models.DisplayContextContent

interface OnBoardingNavigator {
    fun newComposable(
        categoryId: String? = null,
        screen: DisplayContextContent.ScreenType,
        onDismiss: () -> Unit,
        windowSizeClass: WindowSizeClass,
    ): @Composable () -> Unit
}
