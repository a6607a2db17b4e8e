/*
 * Creates a LayoutInfoFlow from either a plain Context or an Activity, each paired with a
 * DensityProvider for the density.
 */
package app.bounds;

import android.app.Activity;
import android.content.Context;

import windowlayout.LayoutInfoFlow;

public interface BoundsFactory {
    LayoutInfoFlow createForContext(Context context, DensityProvider densityProvider);

    LayoutInfoFlow createForActivity(Activity activity, DensityProvider densityProvider);
}
