/*
 * Shared singleton that pairs a fixed resource id with the large icon model from IconProvider.
 */
package app.adcard2;

import iconmodel.BookingAttendeesModel;
import app.fenlelio.IconProvider;

public final class IconResourceLarge extends ResourceIcon {
    /**
     * Built once, when the class is first loaded.
     */
    public static final IconResourceLarge INSTANCE = new IconResourceLarge(2132083410, IconProvider.largeIcon());

    public IconResourceLarge(int resId, BookingAttendeesModel bookingAttendeesModel) {
        super(resId, bookingAttendeesModel);
    }
}
