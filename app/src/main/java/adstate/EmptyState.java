/*
 * Value state holding a title and a message text resource. Two states are equal when both
 * resources match, and the hash and toString are built from the same two fields.
 */
package adstate;

import fr.ixvator.common.android.StringIdTextResource;

public final class EmptyState extends BaseState {
    public final StringIdTextResource title;
    public final StringIdTextResource message;

    /**
     * Both arguments must be non-null, because equals and hashCode dereference them directly.
     */
    public EmptyState(StringIdTextResource stringIdTextResource, StringIdTextResource stringIdTextResource2) {
        this.title = stringIdTextResource;
        this.message = stringIdTextResource2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyState) {
                EmptyState emptyState = (EmptyState) obj;
                if (this.title.equals(emptyState.title) && this.message.equals(emptyState.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, title*31 + message, so swapping the two fields
        // gives a different hash.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Empty(title=" + this.title + ", message=" + this.message + ")";
    }
}
