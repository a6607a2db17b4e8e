/*
 * Badge for vehicle secured payment, kept as one shared instance with its own category object.
 */
package app.adview.titleprice;

import app.fenlelio.IconProvider;
import models.BookingAttendeesModel;
import models.ButtonState;

/**
 * Badge representing the P2P vehicle secured payment.
 */
public final class P2PVehicleSecuredPayment extends VehicleBadge {
    /**
     * Initialized before securedPayment because static fields run in textual order; getCategory
     * hands out this shared object.
     */
    public static final BookingAttendeesModel category = IconProvider.createCategory();
    /**
     * The super call makes the first number the flags and sets kind to 0.
     */
    public static final P2PVehicleSecuredPayment securedPayment = new P2PVehicleSecuredPayment(2132083938, 0);

    public P2PVehicleSecuredPayment(int value, int value2) {
        super(value, value2);
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        // Only the type is compared, so every instance equals every other, whatever its flags.
        return !(value instanceof P2PVehicleSecuredPayment) ? false : true;
    }

    @Override
    public final ButtonState getCategory() {
        return P2PVehicleSecuredPayment.category;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches type-only equality.
        return 524867067;
    }

    @Override
    public final String toString() {
        return "P2PVehicleSecuredPayment";
    }
}
