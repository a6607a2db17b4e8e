/*
 * Issue status meaning nothing is wrong, shared as NO_ISSUE with Success tone, a string resource
 * title and an icon built from an int id. Every NoIssue equals every other and hashes to one
 * constant.
 */
package adoptions.status;

import model.BookingAttendeesModel;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

import app.tags.IntentTone;

public final class NoIssue extends IssueStatus {

    public static final NoIssue NO_ISSUE = new NoIssue(new StringIdTextResource(2132085298, Rd0.t_2.O(new Object[0])), IntentTone.Success, new BookingAttendeesModel(2131232162));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoIssue;
    }

    @Override
    public final int hashCode() {
        return 372930556;
    }

    @Override
    public final String toString() {
        return "NoIssue";
    }

    public NoIssue(TextResource textResource, IntentTone intentTone, BookingAttendeesModel bookingAttendeesModel) {
        super(textResource, intentTone, bookingAttendeesModel);
    }
}
