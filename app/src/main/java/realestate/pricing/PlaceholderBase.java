/*
 * Empty abstract base class with no members or behavior.
 */
package realestate.pricing;

public abstract class PlaceholderBase {
}
