package app.payment9;

/**
 * The account deletion state that a deletion check maps to: deletable ({@link TakeoutOnlyMode}) or {@link NotDeletable}.
 */
public interface PaymentModeProvider {
}
