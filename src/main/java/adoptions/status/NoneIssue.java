/*
 * Empty issue status: the shared NONE_ISSUE has an EmptyText title, Basic tone and a null icon.
 * All NoneIssue objects are equal and share one hash.
 */
package adoptions.status;

import model.BookingAttendeesModel;

import app.text.resource.EmptyText;
import fr.ixvator.common.android.TextResource;

import app.tags.IntentTone;

public final class NoneIssue extends IssueStatus {

    /**
     * The null icon means readers of IssueStatus.icon must handle null for this status.
     */
    public static final NoneIssue NONE_ISSUE = new NoneIssue(EmptyText.INSTANCE, IntentTone.Basic, null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneIssue;
    }

    @Override
    public final int hashCode() {
        return 722160980;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneIssue(TextResource textResource, IntentTone intentTone, BookingAttendeesModel bookingAttendeesModel) {
        super(textResource, intentTone, bookingAttendeesModel);
    }
}
