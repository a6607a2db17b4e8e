/*
 * Abstract class with no members; subclasses inherit nothing beyond Object.
 */
package date;

public abstract class ShippingChoice {
}
