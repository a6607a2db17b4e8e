/*
 * Maps each Type constant's ordinal to a fixed case number, REASON to 1 and SUBREASON to 2, so a
 * switch can branch on stable values; any other ordinal stays 0.
 */
package adreport.ui;

import fr.ixvator.features.adreport.Type;

public abstract class ReportTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$adreport$Type;

    static {
        int[] mapping = new int[Type.values().length];
        try {
            mapping[Type.REASON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Type.SUBREASON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$features$adreport$Type = mapping;
    }
}
