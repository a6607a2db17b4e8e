/*
 * Interface without methods, giving implementers only a common type.
 */
package pelvevia;

public interface Listener {
}
