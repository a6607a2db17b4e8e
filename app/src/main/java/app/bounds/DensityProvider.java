/*
 * Single-method interface returning a float density for a Context; BoundsFactory's creation
 * methods take one as an argument.
 */
package app.bounds;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
