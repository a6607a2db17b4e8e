/*
 * Abstract base holding the title, tone level and icon of an issue status; subclasses pass these
 * through.
 */
package adoptions.status;

import model.AttendeesModel;
import model.BookingAttendeesModel;

import fr.ixvator.common.android.TextResource;

import app.tags.IntentTone;

public abstract class IssueStatus {
    public final TextResource title;
    public final IntentTone level;
    public final AttendeesModel icon;

    public IssueStatus(TextResource textResource, IntentTone intentTone, BookingAttendeesModel bookingAttendeesModel) {
        this.title = textResource;
        this.level = intentTone;
        // The field is typed AttendeesModel while the parameter is BookingAttendeesModel, and it
        // may be null, as NoneIssue passes.
        this.icon = bookingAttendeesModel;
    }
}
