package tenantprofile.sharing;

/**
 * Marker type with no members.
 */
public interface SharingMarker {
}
