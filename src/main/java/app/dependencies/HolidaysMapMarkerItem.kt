/*
 * Data class holding an identifier and marker model, implementing ScreenDependencies.
 */
package app.dependencies

import app.icons.GarvaFenModel
import app.ui.support.ErrorMessages

internal data class HolidaysMapMarkerItem(
    override val identifier: ErrorMessages,
    override val markerModel: GarvaFenModel
) : ScreenDependencies
