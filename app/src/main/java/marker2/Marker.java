/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package marker2;

public interface Marker {

}
