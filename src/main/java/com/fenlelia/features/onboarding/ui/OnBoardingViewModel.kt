/*
 * Loads onboarding content for a screen, publishes it as UI state, and forwards tracking events.
 * Screen content goes from the use case through toUI into a state flow. That flow starts at Init
 * and changes only on success. Tracking goes either to the use case or to the slider tracker.
 */
package com.fenlelia.features.onboarding.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.onboarding.OnBoardingUseCase
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.features.onboarding.mapping.toUI
import com.fenlelia.features.onboarding.model.Component
import com.fenlelia.libraries.onboardingtracker.BannerTrackingInfo
import com.fenlelia.libraries.onboardingtracker.OnBoardingSliderTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val onBoardingUseCase: OnBoardingUseCase,
    private val tracker: OnBoardingSliderTracker,
) : ViewModel() {
    /**
     * Stays Init until a load succeeds; each later success replaces the component, so the last
     * load to finish wins.
     */
    private val _state: MutableStateFlow<OnBoardingState> = MutableStateFlow(OnBoardingState.Init)
    /**
     * Read-only view, so only this class can change the state.
     */
    val state: StateFlow<OnBoardingState>
        get() = _state.asStateFlow()

    @SuppressLint("CheckResult")
    fun getOnBoardingOnScreen(screen: DisplayContextContent.ScreenType, categoryId: String? = null) {
        // Tied to viewModelScope, so clearing the view model cancels the load before any state
        // update.
        viewModelScope.launch {
            when (val result = onBoardingUseCase.getOnBoardingForScreen(screen, categoryId)) {
                is ResultOf.Success -> _state.update {
                    OnBoardingState.Success(result.value.toUI())
                }
                // Failures leave the current state untouched
                is ResultOf.Failure -> Unit
            }
        }
    }

    @Suppress("EmptyFunctionBlock")
    fun trackUserOnBoarding(onBoardingComponentId: String) {
        // The result is discarded either way, so tracking failures never reach the UI.
        viewModelScope.launch {
            when (onBoardingUseCase.trackUserOnBoarding(onBoardingComponentId)) {
                is ResultOf.Success -> Unit
                is ResultOf.Failure -> Unit
            }
        }
    }

    /**
     * Unlike the two methods above, this calls the tracker directly on the caller's thread, with
     * no coroutine.
     */
    fun trackSlideDisplay(componentId: String, slideIndex: Int, sliderSize: Int) {
        tracker.trackBannerSliderDisplay(
            BannerTrackingInfo(
                componentId = componentId,
                slideIndex = slideIndex,
                sliderSize = sliderSize
            )
        )
    }

    /**
     * Sends the same tracking info as trackSlideDisplay, reported as a bottom slider close.
     */
    fun trackSliderClose(componentId: String, slideIndex: Int, sliderSize: Int) {
        tracker.trackBottomSliderClose(
            BannerTrackingInfo(
                componentId = componentId,
                slideIndex = slideIndex,
                sliderSize = sliderSize
            )
        )
    }

    /**
     * No failure case: the UI sees either Init or the last loaded component.
     */
    sealed class OnBoardingState {
        data object Init : OnBoardingState()

        data class Success(
            val component: Component,
        ) : OnBoardingState()
    }
}
