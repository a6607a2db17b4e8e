/*
 * Builds a table from ChampagneCommand ordinals to switch case numbers 1 to 11, in the order the
 * stores appear: URGENT 1, DAILY_BUMP 2, and so on up to LDV 11.
 */
package app.deeplink.mapping;

import fr.ixvator.entities.enumeration.ChampagneCommand;

public abstract class DeeplinkCommandSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$libraries$deeplinkcore$ChampagneCommand;

    static {
        // Sizing by values().length gives every ordinal a slot; ordinals not stored below keep 0,
        // which matches none of the listed case numbers.
        int[] iArr = new int[ChampagneCommand.values().length];
        // Each store is guarded separately, so a constant missing at run time throws
        // NoSuchFieldError that is caught, leaving its slot 0 while the later stores still run.
        try {
            iArr[ChampagneCommand.URGENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChampagneCommand.DAILY_BUMP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChampagneCommand.DAILY_BUMP_30.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ChampagneCommand.GALLERY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ChampagneCommand.GALLERY_7.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ChampagneCommand.GALLERY_30.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ChampagneCommand.EDIT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ChampagneCommand.SUB_TOPLIST.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            // UNKNOWN has its own number 9, distinct from the 0 left in unlisted slots.
            iArr[ChampagneCommand.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[ChampagneCommand.TOPLIST.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[ChampagneCommand.LDV.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$fr$ixvator$libraries$deeplinkcore$ChampagneCommand = iArr;
    }
}
