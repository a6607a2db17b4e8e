/*
 * Three separate instances of one class with no equals override, so they compare only by identity.
 */
package app.option;

public final class OptionSingleton extends OptionBase {

    public static final OptionSingleton first = new OptionSingleton();

    public static final OptionSingleton second = new OptionSingleton();

    public static final OptionSingleton third = new OptionSingleton();
}
