/*
 * An empty interface with no methods, so implementing it demands nothing.
 */
package adview.realestate.program;

public interface ProgramNavigator {
}
