/*
 * Builds, once at class load, an int table indexed by AccountCardType ordinal so that a switch can
 * map Pro to case 1 and Part to case 2. Each store is guarded against NoSuchFieldError, so a
 * constant that is absent at run time leaves its slot at 0 and does not fail class initialization.
 */
package fr.ixvator.libraries.switchaccountcomponents.card;

// Maps AccountCardType ordinals to switch case indices.
public abstract class CardTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$libraries$switchaccountcomponents$card$AccountCardType;

    static {
        int[] is = new int[AccountCardType.values().length];
        try {
            is[AccountCardType.Pro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountCardType.Part.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$switchaccountcomponents$card$AccountCardType = is;
    }
}
