/*
 * Command whose subclasses must supply a text label through getLabel.
 */
package ad.action;

public abstract class Labelled extends Command {
    public abstract String getLabel();
}
