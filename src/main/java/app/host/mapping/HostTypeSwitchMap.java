package app.host.mapping;

import app.host.HostType;

/**
 * Maps {@link HostType} ordinals to switch case indices.
 */
public abstract class HostTypeSwitchMap {

    public static final int[] $SwitchMap$app$host$HostType;

    static {
        // Array is sized by the enum, so unlisted constants map to 0 and hit no case.
        int[] map = new int[HostType.values().length];
        // Each assignment is guarded so a constant removed from the enum leaves 0 instead of
        // failing class loading.
        try {
            map[HostType.AdvisableHost.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HostType.Bookable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HostType.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$host$HostType = map;
    }
}
