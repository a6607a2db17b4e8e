/*
 * An empty interface that declares no methods.
 */
package adview.hostcta;

public interface ComposeFunction {
}
