/*
 * Search action carrying one int message id; two instances are equal exactly when their ids match.
 */
package savedsearch;

public final class ShowMessage extends SearchAction {
    public final int messageId;

    public ShowMessage(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof ShowMessage) && this.messageId == ((ShowMessage) object).messageId;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        return ("ShowMessage(messageId=" + this.messageId + ")");
    }
}
