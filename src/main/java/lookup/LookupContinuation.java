/*
 * Coroutine frame for CategoryRepository.getCategoryLink that holds the resume result, a label and
 * a tag string. Resuming re-enters getCategoryLink with this frame.
 */
package lookup;

import app.category.repository.CategoryRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link CategoryRepository#getCategoryLink}. */
public final class LookupContinuation extends ContinuationImpl {
    public final CategoryRepository delegate;
    public String tag;
    public Object result;
    public int label;

    public LookupContinuation(CategoryRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered call that it is resuming this frame.
        this.label |= 0x80000000;

        return delegate.getCategoryLink(null, this);
    }
}
