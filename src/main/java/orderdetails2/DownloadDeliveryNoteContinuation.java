/*
 * Suspension state for OrderDetailsViewModel.downloadDeliveryNote. It keeps only the resumed
 * value, a flag word and the view model, and it resumes by calling the static method with itself.
 */
package orderdetails2;

/** Suspension state of {@code OrderDetailsViewModel.downloadDeliveryNote}. */
public final class DownloadDeliveryNoteContinuation extends app.coroutines.Continuation {
    public Object result;
    public int resumeBits;

    public final OrderDetailsViewModel owner;

    public DownloadDeliveryNoteContinuation(OrderDetailsViewModel owner, app.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit to resumeBits, leaving the other bits untouched, before re-entering.
        this.resumeBits |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.downloadDeliveryNote(owner, this);
    }
}
