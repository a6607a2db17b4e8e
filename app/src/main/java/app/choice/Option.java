/*
 * Five fixed Option instances with no state of their own, so only reference identity tells FIRST
 * through FIFTH apart.
 */
package app.choice;

public final class Option extends OptionBase {
    public static final Option FIRST = new Option();
    public static final Option SECOND = new Option();
    public static final Option THIRD = new Option();
    public static final Option FOURTH = new Option();
    public static final Option FIFTH = new Option();
}
