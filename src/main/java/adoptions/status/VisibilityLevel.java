/*
 * IssueStatus for low visibility, shared as LOW_VISIBILITY with Alert tone, a string resource
 * title and the default icon from IconProvider. Any two VisibilityLevel objects are equal and hash
 * to one constant.
 */
package adoptions.status;

import app.fenlelio.IconProvider;

import model.BookingAttendeesModel;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

import app.tags.IntentTone;

public final class VisibilityLevel extends IssueStatus {

    public static final VisibilityLevel LOW_VISIBILITY = new VisibilityLevel(new StringIdTextResource(2132085295, Rd0.t_2.O(new Object[0])), IntentTone.Alert, IconProvider.defaultIcon());

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VisibilityLevel;
    }

    @Override
    public final int hashCode() {
        return 956779242;
    }

    @Override
    public final String toString() {
        // The text form names the level only, never the title, tone or icon.
        return "LowVisibility";
    }

    public VisibilityLevel(TextResource textResource, IntentTone intentTone, BookingAttendeesModel bookingAttendeesModel) {
        super(textResource, intentTone, bookingAttendeesModel);
    }
}
