/*
 * Empty abstract base class; OptionSingleton is the subclass shown here.
 */
package app.option;

public abstract class OptionBase {
}
