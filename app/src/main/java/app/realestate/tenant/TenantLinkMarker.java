package app.realestate.tenant;

/**
 * Marker interface.
 */
public interface TenantLinkMarker {
}
