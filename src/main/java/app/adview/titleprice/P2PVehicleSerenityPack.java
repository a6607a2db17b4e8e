/*
 * Serenity pack vehicle badge, held as one shared instance with its own category.
 */
package app.adview.titleprice;

import app.fenlelio.IconProvider;
import models.BookingAttendeesModel;
import models.ButtonState;

public final class P2PVehicleSerenityPack extends VehicleBadge {
    /**
     * Created before serenityPack by textual static order and returned by every getCategory call.
     */
    public static final BookingAttendeesModel category = IconProvider.createCategory();
    public static final P2PVehicleSerenityPack serenityPack = new P2PVehicleSerenityPack(2132083935, 0);

    public P2PVehicleSerenityPack(int value, int value2) {
        super(value, value2);
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        // Equality ignores flags: any two instances of this class are equal.
        return !(value instanceof P2PVehicleSerenityPack) ? false : true;
    }

    @Override
    public final ButtonState getCategory() {
        return P2PVehicleSerenityPack.category;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with that type-only equality.
        return 360281024;
    }

    @Override
    public final String toString() {
        return "P2PVehicleSerenityPack";
    }
}
