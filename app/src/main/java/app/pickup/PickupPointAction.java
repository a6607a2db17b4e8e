/*
 * Holds a pickup point and a three-argument callback, and passes the point's data to the callback
 * only when invoke is called, then returns Unit. The id given to the constructor picks the
 * argument layout. Ids 0 through 6 all call the callback with latitude, longitude and name. Any
 * other id, including negative ones, calls it with shipping type, latitude and longitude. The
 * point's values are read at invoke time, not at construction.
 */
package app.pickup;

import kotlin.Unit;

import fr.ixvator.p2pcore.models.DeliveryAddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PickupPointAction implements Function0 {
    // Selects which callback argument layout is used.
    public final int id;
    public final Function3 callback;
    public final DeliveryAddress.RenbeLioPoint point;

    /**
     * Nothing is checked here. A null point fails only when invoke dereferences it and throws
     * NullPointerException, and an out-of-range id is not rejected but routed to the default
     * layout.
     */
    public PickupPointAction(Function3 callback, DeliveryAddress.RenbeLioPoint point, int id) {
        this.id = id;
        this.callback = callback;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DeliveryAddress.RenbeLioPoint renbeLioPoint = this.point;
                // The coordinates are fetched twice, once for each component, and passed in the
                // order latitude, longitude, name; ids 1 to 6 repeat this exact call.
                this.callback.invoke(renbeLioPoint.getCoordinates().getLatitude(), renbeLioPoint.getCoordinates().getLongitude(), renbeLioPoint.getName());
                break;
            case 1:
                DeliveryAddress.RenbeLioPoint renbeLioPoint2 = this.point;
                this.callback.invoke(renbeLioPoint2.getCoordinates().getLatitude(), renbeLioPoint2.getCoordinates().getLongitude(), renbeLioPoint2.getName());
                break;
            case 2:
                DeliveryAddress.RenbeLioPoint renbeLioPoint3 = this.point;
                this.callback.invoke(renbeLioPoint3.getCoordinates().getLatitude(), renbeLioPoint3.getCoordinates().getLongitude(), renbeLioPoint3.getName());
                break;
            case 3:
                DeliveryAddress.RenbeLioPoint renbeLioPoint4 = this.point;
                this.callback.invoke(renbeLioPoint4.getCoordinates().getLatitude(), renbeLioPoint4.getCoordinates().getLongitude(), renbeLioPoint4.getName());
                break;
            case 4:
                DeliveryAddress.RenbeLioPoint renbeLioPoint5 = this.point;
                this.callback.invoke(renbeLioPoint5.getCoordinates().getLatitude(), renbeLioPoint5.getCoordinates().getLongitude(), renbeLioPoint5.getName());
                break;
            case 5:
                DeliveryAddress.RenbeLioPoint renbeLioPoint6 = this.point;
                this.callback.invoke(renbeLioPoint6.getCoordinates().getLatitude(), renbeLioPoint6.getCoordinates().getLongitude(), renbeLioPoint6.getName());
                break;
            case 6:
                DeliveryAddress.RenbeLioPoint renbeLioPoint7 = this.point;
                this.callback.invoke(renbeLioPoint7.getCoordinates().getLatitude(), renbeLioPoint7.getCoordinates().getLongitude(), renbeLioPoint7.getName());
                break;
            default:
                DeliveryAddress.RenbeLioPoint renbeLioPoint8 = this.point;
                // Example: with id 7 the callback receives the shipping type first, then latitude
                // and longitude, and the name is not passed at all.
                this.callback.invoke(renbeLioPoint8.getShippingType(), renbeLioPoint8.getCoordinates().getLatitude(), renbeLioPoint8.getCoordinates().getLongitude());
                break;
        }
        return Unit.INSTANCE;
    }
}
