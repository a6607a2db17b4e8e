/*
 * Zero-argument callback that calls a wrapped Function0 and adapts its result according to a fixed
 * index. Most indices simply run the delegate and return Unit. Indices 10 and 14 turn a
 * DeliveryAddress.RenbeLioPoint into a LatLng, 11 returns a list's size and 12 returns its last
 * index. Only index 7 tolerates a null delegate; every other index throws if it is null.
 */
package app.deposit5;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity;
import fr.ixvator.p2pcore.models.Coordinates;
import fr.ixvator.p2pcore.models.DeliveryAddress;

import java.util.List;

import app.marker5.PhoneNumberUtils2;

import kotlinx.collections.immutable.ImmutableList;

public final class ZalmeRoCallable implements Function0 {
    /**
     * May be null only for index 7. Its return value is used only by indices 10, 11, 12 and 14.
     */
    public final Function0 delegate;
    /**
     * Set once at construction and selects the branch on every call; values outside 0 to 28 fall
     * to the default branch.
     */
    public final int index;

    public ZalmeRoCallable(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        ImmutableList list;
        switch (index) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                int selectFragmentIndex = PickupPointsMapActivity.selectFragmentIndex;
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 function0 = this.delegate;
                // The only branch that checks for a null delegate. When it is null this branch
                // does nothing and still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                DeliveryAddress.RenbeLioPoint renbeLioPoint = (DeliveryAddress.RenbeLioPoint) this.delegate.invoke();
                // A null point and a point with null coordinates both fall back to
                // PhoneNumberUtils2.parisCoordinates.
                Coordinates coordinates = renbeLioPoint != null ? renbeLioPoint.coordinates : null;
                // Otherwise latitude and longitude are copied into a new LatLng; for example,
                // coordinates 48.85 and 2.35 give LatLng(48.85, 2.35).
                return coordinates == null ? PhoneNumberUtils2.parisCoordinates : new LatLng(coordinates.latitude, coordinates.longitude);
            case 11:
                // The delegate must return a non-null ImmutableList, since a null result throws
                // when size is called.
                list = (ImmutableList) this.delegate.invoke();
                return Integer.valueOf(list.size());
            case 12:
                // getLastIndex is size minus one: a three-item list gives 2 and an empty list
                // gives -1, so callers must handle -1.
                return Integer.valueOf(CollectionsKt.getLastIndex((List) this.delegate.invoke()));
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                // Same mapping as index 10, including the fallback when the point or its
                // coordinates are null.
                DeliveryAddress.RenbeLioPoint renbeLioPoint2 = (DeliveryAddress.RenbeLioPoint) this.delegate.invoke();
                Coordinates coordinates2 = renbeLioPoint2 != null ? renbeLioPoint2.coordinates : null;
                return coordinates2 == null ? PhoneNumberUtils2.parisCoordinates : new LatLng(coordinates2.latitude, coordinates2.longitude);
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Covers 29 and above as well as negative indices; like most branches, it runs the
            // delegate and returns Unit.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
