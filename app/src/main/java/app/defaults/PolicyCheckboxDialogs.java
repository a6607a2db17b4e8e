package app.defaults;

/**
 * Shows the dialogs of an account creation form's policy checkboxes (e.g. {@link DefaultImplementation}).
 */
public interface PolicyCheckboxDialogs {
}
