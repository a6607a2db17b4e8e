/*
 * Stateless event that OnCancellationSubmitted.INSTANCE shares as one value. Any
 * OnCancellationSubmitted equals any other, and hashCode returns a fixed constant, so equal values
 * hash alike.
 */
package app.cancellationreasons;

public final class OnCancellationSubmitted extends CancellationEvent {
    public static final OnCancellationSubmitted INSTANCE = new OnCancellationSubmitted();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnCancellationSubmitted)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1901156443;
    }

    @Override
    public String toString() {
        return "OnCancellationSubmitted";
    }
}
