/*
 * Error result for a message, identified by its local id, that marks the failure as one that may
 * be retried; equality and hashing use only that id.
 */
package app.attachments3;

public final class RetryableError extends ErrorResult {
    public final long messageLocalId;

    public RetryableError(long messageLocalId) {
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
        if (!(other instanceof RetryableError)) {
            return false;
        }
        // Equal only to another RetryableError with the same id, never to a NonRetryableError,
        // even when the ids match.
        return this.messageLocalId == ((RetryableError) other).messageLocalId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageLocalId);
    }

    @Override
    public final String toString() {
        return ("RetryableError(messageLocalId=" + this.messageLocalId + ")");
    }
}
