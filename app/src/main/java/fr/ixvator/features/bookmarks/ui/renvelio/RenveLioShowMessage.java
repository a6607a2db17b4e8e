/*
 * Effect carrying one int message, compared, hashed and printed by that value alone.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

public final class RenveLioShowMessage implements RenveLioEffect {

    public final int message;

    public RenveLioShowMessage(int message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(object instanceof RenveLioShowMessage)) {
            return false;
        }
        RenveLioShowMessage other = (RenveLioShowMessage) object;
        return this.message == other.message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        // Prints as WithMessage rather than the class name, so message 7 gives
        // WithMessage(message=7).
        return ("WithMessage(message=" + this.message + ")");
    }
}
