/*
 * Continuation frame for ValidateCodeRepository.logout. On resume it saves the outcome in valueOf,
 * sets the top bit of onApiErrorDisplayed and calls logout again with null, false and itself. The
 * flag field is not written here.
 */
package app.actions6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.dallano.validatecode.ValidateCodeRepository;

public final class ValidateCodeUpdateContinuation extends ContinuationImpl {
    public boolean flag;
    public Object valueOf;
    public int onApiErrorDisplayed;
    public final ValidateCodeRepository subscribeUiState;

    public ValidateCodeUpdateContinuation(ValidateCodeRepository validateCodeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.subscribeUiState = validateCodeRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.valueOf = outcome;
        this.onApiErrorDisplayed |= Integer.MIN_VALUE;
        return this.subscribeUiState.logout(null, false, this);
    }
}
