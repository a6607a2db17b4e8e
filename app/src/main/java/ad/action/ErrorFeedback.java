/*
 * Feedback state that carries only a message string id, with title and icon always absent.
 */
package ad.action;

public final class ErrorFeedback extends FeedbackState {
    public final int messageResId;

    public ErrorFeedback(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public Integer getTitleResId() {
        return null;
    }

    @Override
    public int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public Integer getIconResId() {
        return null;
    }

    /**
     * Two errors are equal exactly when their message ids match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorFeedback) && this.messageResId == ((ErrorFeedback) obj).messageResId;
        }
        return true;
    }

    /**
     * Equal ids always give equal hashes; for example, id 5 gives 4805.
     */
    public int hashCode() {
        return Integer.hashCode(this.messageResId) * 961;
    }

    public String toString() {
        // Title and icon are written as literal nulls, matching the getters.
        return ("Error(messageResId=" + this.messageResId + ", titleResId=null, iconResId=null)");
    }
}
