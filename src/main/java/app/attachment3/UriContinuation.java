/*
 * Keeps resume state for AttachmentFileHelper.copyUriToCache, with fields for a ContentResolver, a
 * Uri, labelBits and two flag words. On resume it stores the value in lastResult, sets the sign
 * bit of resumeFlagsExtra rather than resumeFlags, and re-enters copyUriToCache with a null first
 * argument and itself.
 */
package app.attachment3;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.messagingconversation.utils.AttachmentFileHelper;

public final class UriContinuation extends ContinuationImpl {
    public int labelBits;
    public Object lastResult;
    public ContentResolver resolver;
    public int resumeFlags;
    public int resumeFlagsExtra;
    public Uri uri;
    public final AttachmentFileHelper useCase;

    public UriContinuation(
        AttachmentFileHelper useCase,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeFlagsExtra |= Integer.MIN_VALUE;
        return this.useCase.copyUriToCache(null, this);
    }

}
