/*
 * Two shared ChoiceOption instances, FIRST and SECOND, which compare by identity.
 */
package app.choice2;

public final class ChoiceOption extends BaseChoice {
    public static final ChoiceOption FIRST = new ChoiceOption();
    public static final ChoiceOption SECOND = new ChoiceOption();
}
