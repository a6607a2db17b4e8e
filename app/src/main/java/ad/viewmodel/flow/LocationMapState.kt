package ad.viewmodel.flow

/**
 * Where the ad's location map navigates next: the full screen map or Street View.
 */
public sealed class LocationMapState
