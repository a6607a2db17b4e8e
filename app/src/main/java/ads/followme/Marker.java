/*
 * Empty interface with no members; implementing it only adds this type.
 */
package ads.followme;

public interface Marker {
}
