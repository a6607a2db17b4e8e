/*
 * Resumes DeepLinkHandler.handleDeepLink after a suspension, storing the delivered value in result
 * before re-entering; the continuation given to the constructor is the one this frame completes
 * into.
 */
package app.search.actions;

import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks;

import app.navigation6.BookmarksViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for handleDeepLink. It keeps the parsed MeltaRexEdition link and a view model across
 * suspension.
 */
public final class MeltaRexEditionContinuation extends ContinuationImpl {
    /**
     * Typed BookmarksViewModel whatever its name says; the MeltaRexEdition value sits in the field
     * named state.
     */
    public BookmarksViewModel link;
    public IdentityDeepLinks.MeltaRexEdition state;
    public final /* synthetic */ DeepLinkHandler this$0;
    public Object result;
    public int stateFlags;

    public MeltaRexEditionContinuation(DeepLinkHandler deepLinkHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the low bits: a stateFlags of 2 becomes 0x80000002.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null for the link argument, so the values saved in this frame are the only ones
        // it hands back.
        return this.this$0.handleDeepLink(null, this);
    }
}
