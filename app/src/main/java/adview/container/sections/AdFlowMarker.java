/*
 * Declares an empty interface with no methods, used purely as a type.
 */
package adview.container.sections;

public interface AdFlowMarker {
}
