/*
 * Empty interface with no members, usable only as a type tag.
 */
package estimation;

public interface EstimationMarker {
}
