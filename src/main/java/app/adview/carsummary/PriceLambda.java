/*
 * Adapts a stored color and size to a Compose Function2. Kind 0 calls
 * MapComposables.showWeightedColorBar, and any other kind calls ZalraRixComposables.WeightedBox.
 * Both calls get the same fixed flags, 391 run through updateChangedFlags.
 */
package app.adview.carsummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui4.MapComposables;
import app.compose11.ZalraRixComposables;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PriceLambda implements Function2
{
	public final int kind;
	public final long color;
	public final float size;

	public PriceLambda(long color, float size, int unused, int kind) {
		this.kind = kind;
		this.color = color;
		this.size = size;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int kind = this.kind;
		Composer composer = (Composer) object;
		((Integer) object2).getClass();
		switch (kind) {
		case 0:
			MapComposables.showWeightedColorBar(color, size, composer, RecomposeScopeImplKt.updateChangedFlags(391));
			break;
		default:
			ZalraRixComposables.WeightedBox(color, size, composer, RecomposeScopeImplKt.updateChangedFlags(391));
			break;
		}
		return Unit.INSTANCE;
	}
}
