/*
 * Zero-argument callback bound to an AdViewDurationViewModel, with classId choosing one of two
 * actions. Case 0 recomputes the maximum duration and slider step from the price, writes both to
 * savedStateHandle and moves the current duration into range if needed. Any other classId launches
 * an ad flag tracking coroutine, sets the UI state to Badge and starts a MultiStateSuspendLambda
 * coroutine.
 */
package app.financing.ui;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.m0_2;

import ad.analytics.AdDetailTracker;
import ad.analytics.AdFlagTracker;

import app.coroutine3.MultiStateSuspendLambda;
import app.flow3.MutableStateFlow2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.text3.PriceParser;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SliderResetLambda implements Function0 {
    /**
     * 0 selects the duration and step update; every other value selects the tracking path in the
     * default branch.
     */
    public final int classId;
    public final AdViewDurationViewModel viewModel;

    public SliderResetLambda(AdViewDurationViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AdViewDurationViewModel viewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                // Adapt the maximum duration and the slider step to the current price
                float maxDuration = viewModel.isPriceValid() ? 36.0f : 84.0f;
                // Both locals point to the same savedStateHandle; one is used to write, the other
                // to read back the stored max.
                d0_2 stateHandle = viewModel.savedStateHandle;
                d0_2 durationHandle = viewModel.savedStateHandle;
                // Written before the checks so the third check reads this new max, e.g. 36 for a
                // valid price, rather than an earlier value.
                stateHandle.e(Float.valueOf(maxDuration), "handle_duration_max_key");
                // Only the first matching branch applies; a valid price with the duration at 84 is
                // pulled down to 36, the new max.
                if (viewModel.isPriceValid() && ((Number) viewModel.getDurationInMonthFlow().flow.getValue()).intValue() == 84.0f) {
                    viewModel.setDurationInMonths(36);
                } else if (PriceParser.isNotNullOrEmpty(viewModel.priceText) && Float.parseFloat(viewModel.priceText) > 3000.0f && ((Number) viewModel.getDurationInMonthFlow().flow.getValue()).intValue() == 36.0f) {
                    // Price text above 3000 with the duration at 36 raises it to 84;
                    // Float.parseFloat throws NumberFormatException if the text is not numeric.
                    viewModel.setDurationInMonths(84);
                } else if (PriceParser.isNotNullOrEmpty(viewModel.priceText) && ((Number) viewModel.getDurationInMonthFlow().flow.getValue()).intValue() > ((Number) durationHandle.d(Float.valueOf(84.0f), "handle_duration_max_key").flow.getValue()).floatValue()) {
                    // Otherwise a duration above the stored max, read with 84 as the default, is
                    // cut to that max as an int, e.g. max 36 and duration 48 give 36.
                    viewModel.setDurationInMonths((int) ((Number) durationHandle.d(Float.valueOf(84.0f), "handle_duration_max_key").flow.getValue()).floatValue());
                }
                // Step is 4 for a valid price and 12 otherwise, so a 36 range splits into 9 steps
                // and an 84 range into 7.
                stateHandle.e(Integer.valueOf(viewModel.isPriceValid() ? 4 : 12), "handle_step_key");
                return unit;
            default:
                AdDetailTracker adDetailTracker = viewModel.tracker;
                Ad ad = ((AdViewDynamicStoreHolder) viewModel.adViewDynamicStore).getAd();
                // True when the price text is empty; passed to AdFlagTracker together with the
                // current ad.
                boolean isPriceEmpty = viewModel.priceText.length() == 0;
                BuildersKt.launch(adDetailTracker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdFlagTracker(adDetailTracker, ad, isPriceEmpty, true, null, 2));
                MutableStateFlow2 mutableStateFlow = viewModel.uiState;
                // getClass() throws NullPointerException if uiState is null, before any state is
                // changed.
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, Badge.INSTANCE);
                // Launched after the state update, in the scope returned by m0_2.d for this view
                // model.
                BuildersKt.launch(m0_2.d(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(7, null, viewModel));
                return unit;
        }
    }
}
