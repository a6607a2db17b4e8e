/*
 * Empty interface with no members, declaring no behavior.
 */
package adview.holidays;

public interface Listener {
}
