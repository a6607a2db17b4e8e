/*
 * Stores the arguments of one RenteMexContent call and replays that call when Compose invokes the
 * object with a Composer and a change value, the form used to re-run a composable's recompose
 * scope. The constructor only copies values into final fields. invoke rebuilds the two change-flag
 * arguments from width and height and passes every other value through in constructor order.
 */
package app.delivery.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ui.UiModifier;
import app.delivery6.LabelInformation;
import app.delivery.PickupAddress;
import app.home.model.HomeDeliveryInfo;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Captures every argument of a RenteMexContent call so the call can be replayed later with
 * the same values.
 */
public final class PickUpPointContentLambda implements Function2 {
    public final HomeDeliveryInfo colors;
    public final boolean enabled;
    /**
     * Not used as a size here: invoke sets its lowest bit and turns it into RenteMexContent's
     * first flag argument.
     */
    public final int height;
    /**
     * Likewise becomes the second flag argument, through updateChangedFlags.
     */
    public final boolean isSelected;
    public final LabelInformation location;
    public final UiModifier modifier;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final String pointAddress;
    public final PickupAddress pointHours;
    public final int pointIndex;
    public final String pointName;
    public final String pointLabel;
    public final String pointId;
    public final DeliveryAddress.RenbeLioPoint pickUpPoint;
    public final Function3 content;
    /**
     * Passed unchanged as RenteMexContent's last argument, after the two flag values.
     */
    public final int padding;
    public final int width;

    public PickUpPointContentLambda(
            String pointName,
            int pointIndex,
            String pointAddress,
            Function1 onSelect,
            String pointId,
            boolean isSelected,
            UiModifier modifier,
            boolean enabled,
            HomeDeliveryInfo colors,
            Function1 onClick,
            Function3 content,
            String pointLabel,
            PickupAddress pointHours,
            DeliveryAddress.RenbeLioPoint pickUpPoint,
            LabelInformation location,
            int width,
            int height,
            int padding
    ) {
        this.pointName = pointName;
        this.pointIndex = pointIndex;
        this.pointAddress = pointAddress;
        this.onSelect = onSelect;
        this.pointId = pointId;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.content = content;
        this.pointLabel = pointLabel;
        this.pointHours = pointHours;
        this.pickUpPoint = pickUpPoint;
        this.location = location;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing with 1 forces the lowest bit on, so a stored width of 4 becomes 5 before
        // updateChangedFlags adjusts it.
        int firstFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int secondFlags = RecomposeScopeImplKt.updateChangedFlags(this.height);
        // The parameter order here must stay aligned with RenteMexContent's signature.
        RenteMexContentKt.RenteMexContent(this.pointName, this.pointIndex, this.pointAddress, this.onSelect, this.pointId, this.isSelected, this.modifier, this.enabled, this.colors, this.onClick, this.content, this.pointLabel, this.pointHours, this.pickUpPoint, this.location, composer, firstFlags, secondFlags, this.padding);
        // Function2 must return an object, so the replayed call yields Unit.
        return Unit.INSTANCE;
    }
}
