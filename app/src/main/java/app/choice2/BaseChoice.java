/*
 * Empty abstract base type that ChoiceOption extends; it declares no members.
 */
package app.choice2;

public abstract class BaseChoice {
}
