/*
 * Empty marker interface that declares no methods. A type opts in just by implementing it.
 */
package adview.tortenia;

public interface Marker {
}
