/*
 * Lists five decide options; ReasonsDecision.create checks for INCLUDE_REASONS among them.
 */
package app.optimizely.decision;

public enum DecideOption {
   DISABLE_DECISION_EVENT,
   ENABLED_FLAGS_ONLY,
   IGNORE_USER_PROFILE_SERVICE,
   INCLUDE_REASONS,
   EXCLUDE_VARIABLES;
}
