package app.ui.composables3;

/**
 * Switch lookup for LocationField whose entries start at 0 so a missing constant is told apart
 * from a real case.
 */
public abstract class LocationSwitchMap {
    // Maps LocationField ordinals to the case numbers used by switches over it.
    public static final int[] $SwitchMap$quotation$LocationField;

    static {
        int[] is = new int[LocationField.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class initialisation.
        try {
            is[LocationField.DepartureLocation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LocationField.ArrivalLocation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$quotation$LocationField = is;
    }
}
