/*
 * Invoked with the Composer as its first argument and an unread second argument, it makes a single
 * content call and returns Unit. The captured values are final, so every recomposition reuses the
 * same inputs.
 */
package app.dispatch8;

import adtype.ShippingComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.lambda.TripTimesKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured texts and modifier to one of three
 * content functions, selected by kind.
 */
public final class DispatchAction implements Function2 {
	public final int kind;
	public final String name;
	public final String label;
	public final String tag;
	public final String source;
	public final Modifier scope;

	public DispatchAction(String name, String label, String tag, String source, Modifier scope, int ignored, int kind) {
		this.kind = kind;
		this.name = name;
		this.label = label;
		this.tag = tag;
		this.source = source;
		this.scope = scope;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		// Only 0 and 1 are matched; any other kind, such as 2 or -1, renders TravelTimes.
		switch (kind) {
			case 0: {
				Composer composer = (Composer) param1;
				// Each branch builds its changed mask with updateChangedFlags from its own
				// constant, and this branch uses a different constant from the other two.
				int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
				ParcelDeliveryScreensKt.addressBlock(name, label, tag, source, scope, composer, changed);
				break;
			}
			case 1: {
				Composer composer = (Composer) param1;
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				ShippingComposables.ToSendDetails(name, label, tag, source, scope, composer, changed);
				break;
			}
			default: {
				Composer composer = (Composer) param1;
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				TripTimesKt.TravelTimes(name, label, tag, source, scope, composer, changed);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
