/*
 * Empty abstract class with no members and no shown subclasses.
 */
package app.option;

public abstract class OptionSpec {
}
