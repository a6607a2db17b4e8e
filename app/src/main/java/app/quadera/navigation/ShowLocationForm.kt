package app.quadera.navigation

import fr.ixvator.core.job.Location
import fr.ixvator.quadera.navigator.EntryPoint

/**
 * Holds the model for displaying a location form.
 *
 * @property location The [Location] object to be displayed in the form.
 * Can be null if no specific location is pre-filled.
 * @property radius The radius for the location search.
 * Can be null if not specified.
 */
public data class ShowLocationForm(
    public val location: Location?,
    public val radius: Int?,
    public val entryPoint: EntryPoint,
) : ModelHolder()
