/*
 * Continuation frame for ValidateCodeViewModel.loadEvent. On resume it stores the outcome in
 * valueOf, sets the top bit of onApiErrorDisplayed and re-enters loadEvent with itself, so the
 * view model continues from this saved frame.
 */
package app.actions6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

public final class CheckCodeContinuation extends ContinuationImpl {
    public int onApiErrorDisplayed;
    public final ValidateCodeViewModel subscribeUiState;
    public Object valueOf;

    public CheckCodeContinuation(ValidateCodeViewModel validateCodeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.subscribeUiState = validateCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.valueOf = outcome;
        this.onApiErrorDisplayed |= Integer.MIN_VALUE;
        return ValidateCodeViewModel.loadEvent(this.subscribeUiState, this);
    }
}
