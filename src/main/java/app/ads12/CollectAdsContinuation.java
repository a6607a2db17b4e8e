package app.ads12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import phone.PhoneNumberFormatter;

import java.util.Collection;
import java.util.Iterator;

/**
 * Continuation for the collectNonSuspending function.
 * It keeps track of the state of the collection operation.
 */
public final class CollectAdsContinuation extends ContinuationImpl {
    /**
     * The count, index, collections and iterator hold loop progress across suspensions so
     * collection resumes at the same element.
     */
    public int count;
    public int index;
    public Object result;
    public Collection items;
    public Collection remaining;
    public int label;
    public Iterator iterator;
    public final PhoneNumberFormatter source;

    public CollectAdsContinuation(PhoneNumberFormatter format, ContinuationImpl continuation) {
        super(continuation);
        source = format;

    }

    /**
     * This method is called when the coroutine is resumed.
     * It calls the collectNonSuspending function and stores the result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so collectNonSuspending restores its saved fields
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return source.collectNonSuspending(this);
    }
}
