package app.profile5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the deleteProfile operation.
 * It stores the result of the deleteProfile operation and its state.
 */
public final class DeleteProfileContinuation extends ContinuationImpl {
    public String profileId;
    public androidx.lifecycle.O_2 lifecycleObject;
    public Object result;
    public int label;
    /**
     * Its deleteProfile is re-entered with this continuation on every resumption.
     */
    public final JobProfileViewModel repository;

    public DeleteProfileContinuation(JobProfileViewModel jobProfileViewModel, ContinuationImpl continuation) {
        super(continuation);
        repository = jobProfileViewModel;

    }

    /*
     * Resumes the deleteProfile operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; the result, which may be the suspension marker, is
        // returned unwrapped.
        return JobProfileViewModel.deleteProfile(repository, null, this);
    }
}
