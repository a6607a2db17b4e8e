/*
 * Holds the paused state of ApplicationsRepository.copyUriToFile: a content resolver, a Uri and
 * two ints kept across a suspension, plus the result and label. Resuming calls copyUriToFile again
 * with this object.
 */
package app.conformity.photos;

import android.content.ContentResolver;
import android.net.Uri;

import app.jobapplications.ApplicationsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriResolverContinuation extends ContinuationImpl {
    /**
     * L$ fields keep object locals and I$ fields keep int locals, so those values survive a
     * suspension.
     */
    public ContentResolver L$0;
    public Uri L$1;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final ApplicationsRepository this$0;

    public UriResolverContinuation(ApplicationsRepository applicationsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells copyUriToFile to reuse this object instead of creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.copyUriToFile(null, this);
    }
}
