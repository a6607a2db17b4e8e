/*
 * Immutable alert dialog description: a message resource id plus references to the actions for
 * validation and dismissal. All three fields take part in equality, hashing and text.
 */
package ad.dialogs;

import actions2.ViewActionReference;

public final class AlertDialogContent {
    public final int messageId;

    /**
     * Both action references must be non-null, since equals and hashCode dereference them without
     * checks.
     */
    public AlertDialogContent(int messageId, ViewActionReference onValidation, ViewActionReference onDismiss) {
        this.messageId = messageId;
        this.onValidation = onValidation;
        this.onDismiss = onDismiss;
    }

    public final ViewActionReference onValidation;

    public final ViewActionReference onDismiss;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertDialogContent)) return false;
        AlertDialogContent that = (AlertDialogContent) o;
        if (messageId != that.messageId) return false;
        if (!onValidation.equals(that.onValidation)) return false;
        return onDismiss.equals(that.onDismiss);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(messageId);
        // Folds the fields with multiplier 31: messageId 1, validation hash 2 and dismiss hash 3
        // give (1*31+2)*31+3 = 1026.
        hash = hash * 31 + onValidation.hashCode();
        hash = hash * 31 + onDismiss.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "AlertDialogContent(messageId=" + messageId + ", onValidation=" + onValidation + ", onDismiss=" + onDismiss + ")";
    }
}
