/*
 * Maps the AdLifeItemType ordinals of AD_LIFE_DESCRIPTION and AD_OPTION to case numbers 1 and 2
 * for switch dispatch. Other ordinals stay 0, as does either slot whose constant is missing at run
 * time, because NoSuchFieldError is caught.
 */
package adoption;

import adlife.AdLifeItemType;

public abstract class AdOptionSwitchMap {
    public static final int[] $SwitchMap$adlife$AdLifeItemType;

    static {
        int[] itemTypes = new int[AdLifeItemType.values().length];
        try {
            itemTypes[AdLifeItemType.AD_LIFE_DESCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[AdLifeItemType.AD_OPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adlife$AdLifeItemType = itemTypes;
    }
}
