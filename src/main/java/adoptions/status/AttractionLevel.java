/*
 * IssueStatus for low attraction, exposed as the shared LOW_ATTRACTION instance with Danger tone
 * and the default icon from IconProvider. Every AttractionLevel equals every other one, so
 * instances compare by type alone.
 */
package adoptions.status;

import app.fenlelio.IconProvider;

import model.BookingAttendeesModel;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

import app.tags.IntentTone;

public final class AttractionLevel extends IssueStatus {

    /**
     * The title is a StringIdTextResource built from a resource id and an empty Object array.
     */
    public static final AttractionLevel LOW_ATTRACTION = new AttractionLevel(new StringIdTextResource(2132085294, Rd0.t_2.O(new Object[0])), IntentTone.Danger, IconProvider.defaultIcon());

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AttractionLevel;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which ignores the stored title, tone and icon.
        return -807057601;
    }

    @Override
    public final String toString() {
        return "LowAttraction";
    }

    public AttractionLevel(TextResource textResource, IntentTone intentTone, BookingAttendeesModel bookingAttendeesModel) {
        super(textResource, intentTone, bookingAttendeesModel);
    }
}
