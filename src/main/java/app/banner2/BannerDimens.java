/*
 * Holds fixed banner sizes: border width 1, icon size 16, minimum height 32 and a shared padding
 * value.
 */
package app.banner2;

import l0.x0_2;

public abstract class BannerDimens {
    public static final float borderWidth = 1;
    public static final float iconSize = 16;
    public static final x0_2 paddingModifier = androidx.compose.foundation.layout.d_2.a(8, 0.0F, 2);
    public static final float minHeight = 32;
}
