/*
 * Abstract base holding a resource id and an icon model; the large and small singletons extend it.
 */
package app.adcard2;

import iconmodel.BookingAttendeesModel;
import iconmodel.ButtonState;

public abstract class ResourceIcon {
    public final BookingAttendeesModel icon;
    public final int resId;

    public ResourceIcon(int resId, BookingAttendeesModel icon) {
        this.icon = icon;
        this.resId = resId;
    }

    public final ButtonState getIcon() {
        // Returns the stored model typed as its ButtonState supertype.
        return this.icon;
    }

    public final int getResId() {
        return this.resId;
    }
}
