/*
 * Error result for a message, identified by its local id, that marks the failure as one not to
 * retry; equality and hashing use only that id.
 */
package app.attachments3;

public final class NonRetryableError extends ErrorResult {
    public final long messageLocalId;

    public NonRetryableError(long messageLocalId) {
        this.messageLocalId = messageLocalId;
    }

    public final long getMessageLocalId() {
        return this.messageLocalId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonRetryableError)) {
            return false;
        }
        // Equal only to another NonRetryableError with the same id, so a RetryableError with a
        // matching id is never equal to it.
        return this.messageLocalId == ((NonRetryableError) other).messageLocalId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageLocalId);
    }

    @Override
    public final String toString() {
        return ("NonRetryableError(messageLocalId=" + this.messageLocalId + ")");
    }
}
