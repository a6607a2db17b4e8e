package app.form.fields;

// Ordinal lookup used by switches over the layout direction.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$T1$m_2;

    static {
        // One slot per constant, so lookup by ordinal never goes out of bounds; constants not
        // listed map to 0.
        int[] map = new int[androidx.compose.ui.unit.LayoutDirection.values().length];
        try {
            map[androidx.compose.ui.unit.LayoutDirection.Rtl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$T1$m_2 = map;
    }
}
