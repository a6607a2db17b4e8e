/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package adview.zensatix;

public interface Marker
{
}
