/*
 * Two detection outcomes, NOT_DETECTED and UNKNOWN, with no extra state.
 */
package detection2;

public enum DetectionStatus {
    NOT_DETECTED,
    UNKNOWN,

    ;
    DetectionStatus() {
    }
}
