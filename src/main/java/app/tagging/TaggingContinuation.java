/*
 * Saved coroutine frame for a suspended CounterIncrementer.increment call. It keeps an int
 * position along with the result and label.
 */
package app.tagging;

import app.contacts.storage.CounterIncrementer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaggingContinuation extends ContinuationImpl {
    /**
     * No code in this class sets this value; it survives suspension because this frame object is
     * reused on resume.
     */
    public int position;
    public Object result;
    public int state;
    public final CounterIncrementer incrementer;

    public TaggingContinuation(CounterIncrementer incrementer, ContinuationImpl completion) {
        super(completion);
        this.incrementer = incrementer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Resumes by calling increment with this frame, which carries the flagged label and the
        // stored result.
        return this.incrementer.increment(this);
    }
}
