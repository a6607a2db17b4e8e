package app.deposit.state;

/**
 * Focusable question whose label and mandatory flag are read from getState on every call.
 */
public interface QuestionState extends FocusableState {
    QuestionDecorationState getState();

    // Mandatory questions get an asterisk after their label.
    default String getDisplayLabel() {
        if (getState().isMandatory()) {
            return getState().getLabel().concat("*");
        }
        return getState().getLabel();
    }
}
