package advolume

/**
 * Which ad volume a subscription booking bottom sheet picks; [InitialAdVolume] is the first pick.
 */
enum class AdVolumeType {
    InitialAdVolume,
}
