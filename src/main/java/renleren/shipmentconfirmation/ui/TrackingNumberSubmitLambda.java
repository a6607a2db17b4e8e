package renleren.shipmentconfirmation.ui;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType;

import he0.k_2;
import he0.n_2;

/**
 * Restarts the carrier selection composable with the same arguments it was first called with, when
 * the composer needs to recompose it.
 */
public final class TrackingNumberSubmitLambda implements n_2 {
    public final CarrierItem carrier;
    public final String carrierLabel;
    public final int changedFlags;
    public final r_2 contentStyle;
    public final boolean enabled;
    public final TrackingNumberErrorType errorType;
    public final k_2 onCarrierSelected;
    public final he0.a_2 onDismiss;
    public final k_2 onSubmit;
    public final k_2 onTrackingNumberChanged;
    public final Hf0.d_2 options;
    public final String trackingNumber;

    // The changed argument is not kept; only changedFlags is passed on.
    public TrackingNumberSubmitLambda(String trackingNumber, CarrierItem carrier, Hf0.d_2 options, String carrierLabel, TrackingNumberErrorType errorType, boolean enabled, k_2 onCarrierSelected, k_2 onTrackingNumberChanged, k_2 onSubmit, he0.a_2 onDismiss, r_2 contentStyle, int changed, int changedFlags) {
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
        l composer = (l) composerArg;
        // The changed mask is fixed to w_2.z(1) on each restart, and changedArg is never read.
        int flags = w_2.z(1);
        // Carries the original default-argument mask through unchanged, so parameters that took
        // defaults before keep them on restart.
        int defaultFlags = w_2.z(this.changedFlags);
        ShipmentConfirmationKt.CarrierSelection(this.trackingNumber, this.carrier, this.options, this.carrierLabel, this.errorType, this.enabled, this.onCarrierSelected, this.onTrackingNumberChanged, this.onSubmit, this.onDismiss, this.contentStyle, composer, flags, defaultFlags);
        return A_2.a;
    }
}
