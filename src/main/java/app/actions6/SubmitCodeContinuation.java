/*
 * Continuation frame for ValidateCodeViewModel.checkCode. On resume it saves the outcome in
 * valueOf, sets the top bit of onApiErrorDisplayed and calls checkCode again with a null argument
 * and itself, so the view model resumes from this frame.
 */
package app.actions6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

public final class SubmitCodeContinuation extends ContinuationImpl {
    public int onApiErrorDisplayed;
    public final ValidateCodeViewModel subscribeUiState;
    public Object valueOf;

    public SubmitCodeContinuation(ValidateCodeViewModel validateCodeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.subscribeUiState = validateCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.valueOf = outcome;
        this.onApiErrorDisplayed |= Integer.MIN_VALUE;
        return ValidateCodeViewModel.checkCode(this.subscribeUiState, null, this);
    }
}
