/*
 * Empty abstract supertype that Choice extends; it declares no members.
 */
package app.continuation12;

public abstract class ChoiceBase {
}
