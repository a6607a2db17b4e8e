/*
 * Holds the state needed to resume a suspended call on RepositoryDelegate. When resumed, it stores
 * the incoming result and calls getAccountNorlalio again, passing itself.
 */
package app.contactform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.contactform.ui.RepositoryDelegate;

/**
 * Resumes a suspended account norlalio lookup.
 */
public final class ContactFormContinuation extends ContinuationImpl {
    public Object result;
    public final RepositoryDelegate repositoryDelegate;
    public int flags;

    public ContactFormContinuation(RepositoryDelegate repositoryDelegate, Continuation continuation) {
        super(continuation);
        this.repositoryDelegate = repositoryDelegate;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags on each resume, keeping any lower bits, before handing this
        // object back to getAccountNorlalio.
        this.flags |= 0x80000000;
        return this.repositoryDelegate.getAccountNorlalio(this);
    }
}
