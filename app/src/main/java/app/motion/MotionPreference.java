package app.motion;

/**
 * The user's motion preference: standard or reduced motion.
 */
public enum MotionPreference {
  /**
   * Declaration order fixes the ordinals at 0 and 1.
   */
  STANDARD_MOTION,
  REDUCED_MOTION
}
