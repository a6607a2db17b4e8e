/*
 * Fetches a placeholder config for the ad data stored in the view model's SavedStateHandle. It
 * then takes the first entry whose location key is not UNKNOWN, maps it to UI content, publishes
 * Success and records a banner view. A mapping exception becomes a Technical error. A repository
 * failure is logged at INFO and mapped to an error state. A successful response with an empty
 * list, or only UNKNOWN keys, leaves the state unchanged.
 */
package com.fenlelia.features.zalvavo.ui

import com.fenlelia.domains.zalvavo.entities.LocationKey
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.ZalvaVoError
import image.ImageDensity
import app.logging.LogLevel
import app.logging.Logging
import app.density.ZalvaVoErrorMapper
import app.density.PlaceHolderConfigMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import reporting.CrashReporter

internal suspend fun loadBanner(
    scope: kotlinx.coroutines.CoroutineScope,
    viewModel: ZalvaVoViewModel,
    locale: ImageDensity,
) {
    val repository = viewModel.placeHolderRepository
            val requestUseCase = viewModel.placeHolderRequestUseCase

            // Throws IllegalArgumentException when the "arg:ad_data" entry is absent, so that
            // argument must be present before this runs.
            val adDataString = requireNotNull(viewModel.savedStateHandle.get<AdData>("arg:ad_data"))

            val request = requestUseCase.buildPlaceHolderConfigRequest(adData = adDataString)

            when (val response = repository.fetchPlaceHolderConfig(request)) {
                is Success -> {
                    response.value.response
                        .firstOrNull { it.locationKey != LocationKey.UNKNOWN }
                        ?.let {
                            try {
                                val content = PlaceHolderConfigMapper.toZalvaVoUIContent(it, locale)
                                viewModel._uiState.value = BannerState.Success(banner = content)
                                // Tracking sits inside the try, so an exception it throws replaces
                                // the Success just published with a Technical error.
                                viewModel.trackBannerView(content.bannerId)
                            } catch (exception: Exception) {
                                viewModel._uiState.value =
                                    BannerState.Error(error = ZalvaVoError.Technical)
                            }
                        }
                }

                is Failure -> {
                    val logger = Logging.logger
                    // Checking isLoggable first skips building the message string when INFO is not
                    // enabled.
                    if (logger.isLoggable(LogLevel.INFO)) {
                        logger.log(
                            LogLevel.INFO,
                            CrashReporter.logTag(scope),
                            "No awareness banner available. Reason : ${response.error}"
                        )
                    }
                    // Maps the failure's error code to an ZalvaVoError for the UI.
                    viewModel._uiState.value =
                        BannerState.Error(
                            error = ZalvaVoErrorMapper.toZalvaVoError(errorCode = response.error)
                        )
                }
            }
}
