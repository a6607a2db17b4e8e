/*
 * Abstract base class with no members, so subclasses inherit no behaviour.
 */
package pricing;

public abstract class PriceAction {
}
