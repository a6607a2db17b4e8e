/*
 * Carries the suspended state of DynamicFormRepository.putExternalConfiguration; item is never
 * written in this class, and invokeSuspend saves the resumed value and calls that method again
 * with a null first argument.
 */
package obvenex.answers;

import app.banner5.BannerItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository repository;
    public BannerItem item;

    public ImageCoroutine(DynamicFormRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.putExternalConfiguration(null, this);
    }
}
