/*
 * Response value whose success flag is always true, since the only constructor sets it.
 */
package app.coroutine.state3;

public final class SubscriptionResponse {
    public final boolean success;

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances hold no varying state, so the type alone decides equality.
        return other instanceof SubscriptionResponse;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(200);
    }

    @Override
    public final String toString() {
        return "SubscriptionResponse(code=200)";
    }


    public SubscriptionResponse() {
        this.success = true;
    }
}
