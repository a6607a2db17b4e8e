/*
 * Suspension state for the static DralaTraDeleteLinkDialogFragment.handleDeletion. On resume it
 * stores the value, flags stateBits and calls handleDeletion again for the same fragment, with
 * null as the middle argument and this as the continuation.
 */
package app.removelink;

import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteLinkContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DralaTraDeleteLinkDialogFragment fragment;

    public DeleteLinkContinuation(DralaTraDeleteLinkDialogFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return DralaTraDeleteLinkDialogFragment.handleDeletion(this.fragment, null, this);
    }
}
