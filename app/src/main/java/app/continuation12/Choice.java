/*
 * Offers exactly two shared instances, Default and Alternate, told apart by identity.
 */
package app.continuation12;

public final class Choice extends ChoiceBase {
    public static final Choice Default = new Choice();
    public static final Choice Alternate = new Choice();
}
