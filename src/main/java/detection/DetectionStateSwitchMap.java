package detection;

import detectionstate.DetectionState;

/** Ordinal lookup table used by switches over {@link DetectionState}. */
public abstract class DetectionStateSwitchMap {
    /**
     * Indexed by ordinal; slots left at 0 fall to the default branch, and only NOT_DETECTED maps
     * to 1.
     */
    public static final int[] $SwitchMap$detectionstate$DetectionState = new int[DetectionState.values().length];

    static {
        // A constant removed from DetectionState leaves its slot at 0 rather than failing class
        // initialization.
        try {
            $SwitchMap$detectionstate$DetectionState[DetectionState.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
