package app.ui.lambdas2;

import android.net.Uri;

import Yd0.c_2;

// Suspend state for MessagingWebViewModel.buildFlowUrl.
public final class UrlBuildContinuation extends c_2 {
    public final MessagingWebViewModel owner;

    public Object result;

    public int label;

    /**
     * path and builder hold locals across a suspension so buildFlowUrl can continue with them
     * after it resumes.
     */
    public String path;

    public Uri.Builder builder;

    public UrlBuildContinuation(MessagingWebViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label as a resume marker before buildFlowUrl is re-entered.
        this.label |= Integer.MIN_VALUE;
        return MessagingWebViewModel.buildFlowUrl(this.owner, null, this);
    }
}
