package app.pickup;

import kotlin.Unit;

import fr.ixvator.p2pcore.models.DeliveryAddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Function0 that passes fields of one pickup/drop-off point to a three-argument callback; the id
 * picks the argument layout.
 */
public final class PickupPointAction implements Function0 {
    // Selects which callback argument layout is used.
    public final int id;
    public final Function3 callback;
    public final DeliveryAddress.RenbeLioPoint point;

    /**
     * The id is taken as given and is never checked; any value outside 0 to 6 falls to the default
     * layout.
     */
    public PickupPointAction(Function3 composableFunction3, DeliveryAddress.RenbeLioPoint renbeLioPoint, int i) {
        this.id = i;
        this.callback = composableFunction3;
        this.point = renbeLioPoint;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 all pass latitude, longitude and name in that order; only the default branch
        // passes a different tuple.
        switch (this.id) {
            case 0:
                Function3 composableFunction3 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint = this.point;
                // The point and its coordinates are read when invoke runs, not when the action is
                // built, so a null coordinates field fails here.
                composableFunction3.invoke(renbeLioPoint.getCoordinates().getLatitude(), renbeLioPoint.getCoordinates().getLongitude(), renbeLioPoint.getName());
                break;
            case 1:
                Function3 composableFunction32 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint2 = this.point;
                composableFunction32.invoke(renbeLioPoint2.getCoordinates().getLatitude(), renbeLioPoint2.getCoordinates().getLongitude(), renbeLioPoint2.getName());
                break;
            case 2:
                Function3 composableFunction33 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint3 = this.point;
                composableFunction33.invoke(renbeLioPoint3.getCoordinates().getLatitude(), renbeLioPoint3.getCoordinates().getLongitude(), renbeLioPoint3.getName());
                break;
            case 3:
                Function3 composableFunction34 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint4 = this.point;
                composableFunction34.invoke(renbeLioPoint4.getCoordinates().getLatitude(), renbeLioPoint4.getCoordinates().getLongitude(), renbeLioPoint4.getName());
                break;
            case 4:
                Function3 composableFunction35 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint5 = this.point;
                composableFunction35.invoke(renbeLioPoint5.getCoordinates().getLatitude(), renbeLioPoint5.getCoordinates().getLongitude(), renbeLioPoint5.getName());
                break;
            case 5:
                Function3 composableFunction36 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint6 = this.point;
                composableFunction36.invoke(renbeLioPoint6.getCoordinates().getLatitude(), renbeLioPoint6.getCoordinates().getLongitude(), renbeLioPoint6.getName());
                break;
            case 6:
                Function3 composableFunction37 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint7 = this.point;
                composableFunction37.invoke(renbeLioPoint7.getCoordinates().getLatitude(), renbeLioPoint7.getCoordinates().getLongitude(), renbeLioPoint7.getName());
                break;
            // Any id other than 0 to 6, negative ones included, passes shippingType, latitude and
            // longitude, with no name.
            default:
                Function3 composableFunction38 = this.callback;
                DeliveryAddress.RenbeLioPoint renbeLioPoint8 = this.point;
                // The callback's return value is dropped; invoke always returns Unit.
                composableFunction38.invoke(renbeLioPoint8.getShippingType(), renbeLioPoint8.getCoordinates().getLatitude(), renbeLioPoint8.getCoordinates().getLongitude());
                break;
        }
        return Unit.INSTANCE;
    }
}
