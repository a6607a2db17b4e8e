/*
 * Empty marker interface in the parcel preparation callbacks package.
 */
package adview.callbacks;

public interface ParcelPreparationMarker {
}
