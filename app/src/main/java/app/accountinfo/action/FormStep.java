package app.accountinfo.action;

/**
 * A step of the account information form (e.g. {@link WizardStep}).
 */
public interface FormStep {
}
