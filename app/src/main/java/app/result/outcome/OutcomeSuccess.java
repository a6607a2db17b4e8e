package app.result.outcome;

/**
 * Single shared success instance; use it rather than creating new ones.
 */
public final class OutcomeSuccess extends OutcomeBase {
    public static final OutcomeSuccess instance = new OutcomeSuccess();
}
