/*
 * Calls ShipmentConfirmationKt.CarrierSelection again with the tracking number, carrier, options,
 * label, error type, enabled flag, four callbacks and Modifier captured at construction. The
 * composer is the only input taken from invoke. The two trailing ints are a fixed forced mask and
 * the stored changedFlags.
 */
package renleren.shipmentconfirmation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackingNumberSubmitLambda implements Function2 {
    public final CarrierItem carrier;
    public final String carrierLabel;
    public final int changedFlags;
    public final Modifier contentStyle;
    public final boolean enabled;
    public final TrackingNumberErrorType errorType;
    public final Function1 onCarrierSelected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Function1 onSubmit;
    public final Function1 onTrackingNumberChanged;
    public final kotlinx.collections.immutable.ImmutableList options;
    public final String trackingNumber;

    // The changed argument is not kept; only changedFlags is passed on.
    public TrackingNumberSubmitLambda(String trackingNumber, CarrierItem carrier, kotlinx.collections.immutable.ImmutableList options, String carrierLabel, TrackingNumberErrorType errorType, boolean enabled, Function1 onCarrierSelected, Function1 onTrackingNumberChanged, Function1 onSubmit, kotlin.jvm.functions.Function0 onDismiss, Modifier contentStyle, int changed, int changedFlags) {
        this.trackingNumber = trackingNumber;
        this.carrier = carrier;
        this.options = options;
        this.carrierLabel = carrierLabel;
        this.errorType = errorType;
        this.enabled = enabled;
        this.onCarrierSelected = onCarrierSelected;
        this.onTrackingNumberChanged = onTrackingNumberChanged;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.contentStyle = contentStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        // The changed mask is fixed to RecomposeScopeImplKt.updateChangedFlags(1) on each restart, and changedArg is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored changedFlags is passed unchanged as the final argument, without the bit that
        // the mask before it carries.
        int defaultFlags = this.changedFlags;
        // The arguments follow the constructor's order, followed by the composer and the two ints.
        // onCarrierSelected, onTrackingNumberChanged and onSubmit are all Function1, so swapping
        // any two of them would still compile.
        ShipmentConfirmationKt.CarrierSelection(this.trackingNumber, this.carrier, this.options, this.carrierLabel, this.errorType, this.enabled, this.onCarrierSelected, this.onTrackingNumberChanged, this.onSubmit, this.onDismiss, this.contentStyle, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
