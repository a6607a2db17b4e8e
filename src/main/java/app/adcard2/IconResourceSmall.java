/*
 * Shared singleton that pairs a fixed resource id with the small icon model from IconProvider.
 */
package app.adcard2;

import iconmodel.BookingAttendeesModel;
import app.fenlelio.IconProvider;

public final class IconResourceSmall extends ResourceIcon {
    /**
     * Built once, when the class is first loaded.
     */
    public static final IconResourceSmall INSTANCE = new IconResourceSmall(2132083407, IconProvider.smallIcon());

    public IconResourceSmall(int resId, BookingAttendeesModel bookingAttendeesModel) {
        super(resId, bookingAttendeesModel);
    }
}
