/*
 * Declares an empty marker interface with no members to implement.
 */
package adview4;

public interface CriteriaMarker {}
