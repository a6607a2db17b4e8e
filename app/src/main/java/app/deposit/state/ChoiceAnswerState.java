/*
 * Answer state that reports whether it is selected; ToggleBooleanAnswerState implements it.
 */
package app.deposit.state;

public interface ChoiceAnswerState {
    boolean getSelected();
}
