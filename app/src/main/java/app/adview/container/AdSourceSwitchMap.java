/*
 * Builds a table from AdSource ordinals to switch case numbers: BUNDLE_CREATION maps to 1 and
 * every other source stays at 0.
 */
package app.adview.container;

import fr.ixvator.core.ad.AdSource;

/**
 * Switch mapping over {@link AdSource} ordinals.
 */
public abstract class AdSourceSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$ad$AdSource;

    static {
        int[] mapping = new int[AdSource.values().length];
        try {
            mapping[AdSource.BUNDLE_CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$ad$AdSource = mapping;
    }
}
