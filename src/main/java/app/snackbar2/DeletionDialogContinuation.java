/*
 * A continuation frame for the suspending DralaTraDeletionDialogFragment.runSuspended. On resume
 * it records the delivered value in result and re-enters runSuspended with itself as the
 * continuation and null as the other argument.
 */
package app.snackbar2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment;

public final class DeletionDialogContinuation extends ContinuationImpl {
    public final DralaTraDeletionDialogFragment fragment;
    public Object result;
    public int resumeFlags;

    public DeletionDialogContinuation(DralaTraDeletionDialogFragment dralaTraDeletionDialogFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = dralaTraDeletionDialogFragment;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return DralaTraDeletionDialogFragment.runSuspended(this.fragment, null, this);
    }
}
