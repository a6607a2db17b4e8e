/*
 * An interface with no members, usable only as a type tag for classes that implement it.
 */
package eligibility;

public interface EligibilityMarker {
}
