package dalbevia.ui2;

import E0.k5_2;

public abstract class DalbeViaSwitchMap {
    /**
     * Maps enum ordinal to case number: Dismissed is 1, ActionPerformed is 2, and any other
     * constant is 0.
     */
    public static final int[] $SwitchMap$E0$k5_2;

    static {
        int[] is = new int[k5_2.values().length];
        try {
            is[k5_2.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[k5_2.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E0$k5_2 = is;
    }
}
