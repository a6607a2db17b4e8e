/*
 * Builds and sends the open-contact-form event for a financing simulation. It reads the ad price
 * and the current UI state from the view model. It then reports a tracking event that flags
 * whether the chosen terms equal the defaults, meaning the default down payment and the longest
 * offered duration. Finally it emits the form request on the view model's events, so tracking
 * always happens before the emit.
 */
package app.financing.contact

import fr.ixvator.core.Price
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

internal suspend fun OpenContactFormEmitter(
    viewModel: FinancingViewModel,
    downPayment: Float,
    duration: FinancingDuration,
    caller: SimulatorPart,
) {
    val price = (viewModel.adViewDynamicStore as AdViewDynamicStoreHolder).getAd().price
    // With no ad price this stays null, so isDefaultDownPayment becomes false.
    val defaultDownPayment = price?.let { viewModel.downPaymentCalculator.computeDefault(it) }?.toFloat()
    // Exact float comparison, for example a default of 2000 and a downPayment of 2000f gives true.
    val isDefaultDownPayment = defaultDownPayment != null && downPayment == defaultDownPayment
    val durationInMonths = duration.duration
    // Any other state yields null info, which forces isMaxDuration to false.
    val info: FinancingInfo? = when (val state = viewModel.uiState.value) {
        is FinancingContent -> state.info
        is FinancingSimulation -> state.info
        else -> null
    }
    // Longest duration offered by the current financing info
    val maxDuration = info?.durations?.maxByOrNull { it.duration }?.duration
    // For example, with offered durations of 24, 36 and 48 months, choosing 48 gives true.
    val isMaxDuration = maxDuration != null && durationInMonths == maxDuration
    viewModel.tracker.trackOpenContactForm(
        (viewModel.adViewDynamicStore as AdViewDynamicStoreHolder).getAd(),
        isDefaultDownPayment && isMaxDuration,
        viewModel.uiState.value is FinancingContent,
    )
    viewModel.events.emit(
        OpenContactForm(
            caller = caller,
            downPayment = Price(downPayment),
            durationInMonths = duration.duration.toInt(),
            taeg = duration.taegRate,
        ),
    )
}
