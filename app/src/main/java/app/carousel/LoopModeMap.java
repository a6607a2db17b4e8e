package app.carousel;

public abstract class LoopModeMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        // Maps each ordinal to a 1-based case number; a constant missing at runtime is skipped and
        // leaves 0 in its slot.
        int[] iArr = new int[LoopMode.values().length];
        try {
            iArr[LoopMode.INFINITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoopMode.ONE_LOOP_STOP_LAST_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[LoopMode.ONE_LOOP_STOP_FIRST_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
