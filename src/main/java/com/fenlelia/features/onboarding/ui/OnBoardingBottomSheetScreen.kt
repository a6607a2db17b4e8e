/*
 * Shows the onboarding slides for a screen in a bottom sheet. The screen reads the view model's
 * state flow, asks it to load content while the state is Init, and keeps the loaded Component once
 * Success arrives. Dismissing and flipping slides report the component id, current index and slide
 * count to the view model before the caller's dismiss runs.
 */
package com.fenlelia.features.onboarding.ui

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.features.onboarding.model.Component

@Composable
public fun OnBoardingBottomSheetScreen(
    screen: DisplayContextContent.ScreenType,
    onDismiss: () -> Unit,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    categoryId: String?,
    model: OnBoardingViewModel = hiltViewModel(),
) {

    // Survives recompositions and saved-state restore, so the sheet keeps showing the last loaded
    // component even if the state later leaves Success.
    val onBoardingComponent = rememberSaveable { mutableStateOf<Component?>(null) }

    when (val value = model.state.collectAsState().value) {
        is OnBoardingViewModel.OnBoardingState.Success -> {
            onBoardingComponent.value = value.component
        }

        is OnBoardingViewModel.OnBoardingState.Init -> {
            model.getOnBoardingOnScreen(screen, categoryId)
        }

        else -> {}
    }

    onBoardingComponent.value?.let {
        val slides = it.attributes.slides

        OnBoardingBottomSheet(
            isLoading = false,
            slides = slides,
            onDismiss = { currentIndex ->
                model.trackSliderClose(it.id, currentIndex, slides.size)
                onDismiss.invoke()
            },
            onFlipItem = { currentIndex ->
                model.trackSlideDisplay(it.id, currentIndex, slides.size)
            },
            windowSize = windowSize,
            modifier = modifier
        )
    }
}
