/*
 * Keeps the locals of a suspended call to the manager's method a: the manager, an event iterator,
 * the resumed result and the state label. On resumption it stores the incoming result and
 * re-enters a with itself, so a can continue from the saved label.
 */
package app.contentcapture;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.loop.EventIterator;

// Suspension state of AndroidContentCaptureManager.a
public final class ContentCaptureContinuation extends ContinuationImpl {
    public AndroidContentCaptureManager manager;
    public EventIterator iterator;
    public Object result;
    public int label;
    public final AndroidContentCaptureManager owner;

    public ContentCaptureContinuation(AndroidContentCaptureManager androidContentCaptureManager, Continuation continuation) {
        super(continuation);
        this.owner = androidContentCaptureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the usual Kotlin marker that tells a this call is a resumption,
        // so a reuses this state object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
