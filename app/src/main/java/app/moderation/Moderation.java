/*
 * Holds a moderation result as a list of reasons; equality, hash code and text form all derive
 * from that list alone. The list reference is stored, not copied, so later changes to the caller's
 * list also change equals and hashCode results.
 */
package app.moderation;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class Moderation extends ModerationBase {
    public final ArrayList reasons;

    public Moderation(ArrayList reasons) {
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null reasons list throws NullPointerException here and in hashCode.
        return other instanceof Moderation && this.reasons.equals(((Moderation) other).reasons);
    }

    @Override
    public final int hashCode() {
        return this.reasons.hashCode();
    }

    @Override
    public final String toString() {
        return ParcelListReader.listToString("Moderation(reasons=", ")", this.reasons);
    }
}
