/*
 * Captures the full argument list of WeltaToComposablesKt.WeltaToForm and replays it when invoked
 * with a Composer and an Integer. The Integer is unboxed but ignored, and the changed mask is
 * always updateChangedFlags(1). All fields are final, so a changed form value needs a new
 * instance.
 */
package app.weltato;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeltaToCarrierContent implements Function2 {
	public final String title;
	public final CarrierItem carrier;
	public final kotlinx.collections.immutable.ImmutableList formState;
	public final String trackingNumber;
	public final boolean showHint;
	public final boolean showError;
	public final boolean submitting;
	public final Function1 onCarrierClick;
	public final Function1 onTrackingChange;
	public final Function1 onSubmit;
	public final Function0 onBack;
	public final Modifier modifier;

	/**
	 * The trailing int parameter is dropped; invoke uses the fixed mask 1 instead.
	 */
	public WeltaToCarrierContent(String title, CarrierItem carrier, kotlinx.collections.immutable.ImmutableList formState, String trackingNumber, boolean showHint, boolean showError, boolean submitting, Function1 onCarrierClick, Function1 onTrackingChange, Function1 onSubmit, Function0 onBack, Modifier modifier, int i) {
		this.title = title;
		this.carrier = carrier;
		this.formState = formState;
		this.trackingNumber = trackingNumber;
		this.showHint = showHint;
		this.showError = showError;
		this.submitting = submitting;
		this.onCarrierClick = onCarrierClick;
		this.onTrackingChange = onTrackingChange;
		this.onSubmit = onSubmit;
		this.onBack = onBack;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer p2 = (Composer) p0;
		((Integer) p1).intValue();
		// The three Function1 callbacks share a type, so their order here must match WeltaToForm's
		// parameters or they would be swapped without a compile error.
		WeltaToComposablesKt.WeltaToForm(title, carrier, formState, trackingNumber, showHint, showError, submitting, onCarrierClick, onTrackingChange, onSubmit, onBack, modifier, p2, RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
