/*
 * Resume state for MessagingWebViewModel.buildFlowUrl. Besides owner, result and label, it carries
 * a path string and a Uri.Builder.
 */
package app.ui.lambdas2;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for MessagingWebViewModel.buildFlowUrl.
public final class UrlBuildContinuation extends ContinuationImpl {
    public final MessagingWebViewModel owner;

    public Object result;

    public int label;

    public String path;

    public Uri.Builder builder;

    public UrlBuildContinuation(MessagingWebViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets label's sign bit, keeping its lower bits, and re-enters buildFlowUrl with owner,
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return MessagingWebViewModel.buildFlowUrl(this.owner, null, this);
    }
}
