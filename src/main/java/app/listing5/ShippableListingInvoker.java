/*
 * Re-runs one of two shippable-type composables with the captured type and handler: kind 0 draws
 * shippableTypeLayout, any other kind draws shippableTypeOptions, and the call always returns
 * Unit.
 */
package app.listing5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.ixvator.search.ShippableType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippableListingInvoker implements Function2 {
	public final int kind;
	public final ShippableType shippableType;
	public final Function1 handler;
	public final int position;

	public ShippableListingInvoker(ShippableType shippableType, Function1 handler, int position, int kind) {
		this.kind = kind;
		this.shippableType = shippableType;
		this.handler = handler;
		this.position = position;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArgument, Object changedArgument) {
		int updateChangedFlags;
		int kind = this.kind;
		Composer composer = (Composer) composerArgument;
		((Number) changedArgument).intValue();
		switch (kind) {
			case 0:
				// Setting the low bit before updateChangedFlags turns a stored 4 into 5 and leaves
				// an odd value unchanged.
				updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.position | 1);
				ShippableTypeViews.shippableTypeLayout(this.shippableType, this.handler, composer, updateChangedFlags);
				break;
			default:
				updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.position | 1);
				ShippableTypeViews.shippableTypeOptions(this.shippableType, this.handler, composer, updateChangedFlags);
				break;
		}
		return Unit.INSTANCE;
	}
}
