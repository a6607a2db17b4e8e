/*
 * Maps each LoopMode ordinal to a case number for switches (INFINITE 1, ONE_LOOP_STOP_LAST_PAGE 2,
 * ONE_LOOP_STOP_FIRST_PAGE 3); a constant that fails to resolve raises NoSuchFieldError, which is
 * caught, leaving its slot at 0.
 */
package app.carousel;

public abstract class LoopModeMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        int[] mapping = new int[LoopMode.values().length];
        try {
            mapping[LoopMode.INFINITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoopMode.ONE_LOOP_STOP_LAST_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoopMode.ONE_LOOP_STOP_FIRST_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
