/*
 * Holds a list of moderation reasons as an error value. Equality, hash and text form all come from
 * that list alone, so two errors whose reason lists are equal compare equal.
 */
package app.moderation2;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class ModerationError implements ModerationErrorType {
    public final ArrayList<ModerationReason> reasons;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModerationError) && this.reasons.equals(((ModerationError) obj).reasons);
        }
        return true;
    }

    public final int hashCode() {
        return this.reasons.hashCode();
    }

    public final String toString() {
        return ParcelListReader.wrap("ModerationError(reasons=", ")", this.reasons);
    }

    public ModerationError(ArrayList<ModerationReason> reasons) {
        this.reasons = reasons;
    }
}
