package app.renvelio;

import accessibility.touchexploration.UserTrackingManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the session, query and cursor of trackRenveLioConsult across a suspension and re-enters it
 * on resume.
 */
public final class FetchStepTwoContinuation extends ContinuationImpl {
    public UserTrackingManager session;
    public String query;
    public String cursor;
    public Object result;
    public int labelBits;
    public final RenveLioTracker owner;

    public FetchStepTwoContinuation(RenveLioTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the re-entered method that this continuation is already in progress.
        labelBits |= 0x80000000;
        return owner.trackRenveLioConsult(null, null, this);
    }
}
