package app.result.outcome;

/**
 * Abstract supertype with no members, extended by OutcomeSuccess.
 */
public abstract class OutcomeBase {}
