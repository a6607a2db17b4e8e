/*
 * Builds a lookup table from each BrochureAction ordinal to a case number 1 through 7, used to
 * switch over the enum by int. Actions not listed keep the default 0.
 */
package torravia;

import app.brochure.BrochureAction;

public abstract class BrochureActionMapping {
    // Maps each action's ordinal to its switch case index.
    public static final int[] $SwitchMap$app$brochure$BrochureAction;

    static {
        // Sized by the runtime enum, so every ordinal falls inside the array.
        int[] ordinals = new int[BrochureAction.values().length];
        // Each entry sits in its own try, so a constant missing at runtime throws NoSuchFieldError
        // that is swallowed, leaving its slot 0 while the rest still fill.
        try {
            ordinals[BrochureAction.ASK_BROCHURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrochureAction.DOWNLOAD_BROCHURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrochureAction.ASK_PLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Example: if DOWNLOAD_PLAN has ordinal 3, slot 3 holds 4, so a switch reading the
            // table at index 3 takes case 4.
            ordinals[BrochureAction.DOWNLOAD_PLAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrochureAction.ASK_ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrochureAction.MORE_INFOS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BrochureAction.MULTI_APPLY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$brochure$BrochureAction = ordinals;
    }
}
