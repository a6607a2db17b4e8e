/*
 * Keeps one shared, mutable DetectionState in a static field, starting at UNKNOWN.
 */
package detection;

import detectionstate.DetectionState;

public abstract class DetectionStateHolder {
    public static DetectionState state = DetectionState.UNKNOWN;
}
