/*
 * Resume state for BookmarksViewModel.resolveSavedSearchTarget, keeping the owning view model, the
 * last result and a label.
 */
package app.navigation6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for BookmarksViewModel.resolveSavedSearchTarget.
public final class ShowContinuation extends ContinuationImpl {
    public final BookmarksViewModel owner;

    public Object result;

    public int label;

    public ShowContinuation(BookmarksViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the resume in label's sign bit, then calls the static method again with owner,
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return BookmarksViewModel.resolveSavedSearchTarget(this.owner, null, this);
    }
}
