/*
 * Event wrapping a status value, one kind of ThreeDsFeatureEvent.
 */
package app.feature.flags

data class Validate3ds2StatusEvent(
    val status: DescriptionResponseSerializer<*>
) : ThreeDsFeatureEvent()
