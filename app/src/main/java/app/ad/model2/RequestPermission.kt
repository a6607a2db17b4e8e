/*
 * State marker that asks for a permission, given as a CaptureMode value.
 */
package app.ad.model2

data class RequestPermission internal constructor(
    val permission: CaptureMode
) : StateMarker
