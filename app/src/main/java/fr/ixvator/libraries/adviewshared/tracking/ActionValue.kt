/*
 * A closed set of tracking action values, each exposing an optional string.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class ActionValue(val value: String?) {
    /**
     * Display carries null, the only object here with no string value.
     */
    data object Display : ActionValue(null)
    data object SeePictures : ActionValue("see_pictures")
    data object Share : ActionValue("share")
    data object MapFullScreen : ActionValue("adview_map")
    data object MapFullScreenWithPOIs : ActionValue("adview_map_poi")
}
