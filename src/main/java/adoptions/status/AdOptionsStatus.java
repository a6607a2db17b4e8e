/*
 * Abstract base for ad option statuses: it stores the title, icon and option id given at
 * construction and leaves color, label resource, clickability and enabled state to subclasses.
 */
package adoptions.status;

import app.ads7.AdsBundleType;

import fr.ixvator.libraries.adoptions.core.AdOptionsId;

import model.BookingAttendeesModel;

import fr.ixvator.common.android.StringIdTextResource;

public abstract class AdOptionsStatus {

    public final StringIdTextResource title;
    public final BookingAttendeesModel icon;
    public final AdOptionsId adOptionsId;

    public abstract AdsBundleType getColor();

    public abstract int getLabelResId();

    public abstract boolean isClickable();

    public abstract boolean isEnabled();

    /**
     * The fields are final and set only here, so each subclass fixes them when constructed.
     */
    public AdOptionsStatus(StringIdTextResource stringIdTextResource, BookingAttendeesModel bookingAttendeesModel, AdOptionsId adOptionsId) {
        this.title = stringIdTextResource;
        this.icon = bookingAttendeesModel;
        this.adOptionsId = adOptionsId;
    }
}
