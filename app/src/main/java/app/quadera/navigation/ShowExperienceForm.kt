package app.quadera.navigation

import fr.ixvator.quadera.navigator.EntryPoint

/**
 * Holds the [EntryPoint] for displaying the experience form.
 *
 * @property entryPoint The [EntryPoint] that identifies where the form was initiated.
 */
public data class ShowExperienceForm(
    public val entryPoint: EntryPoint,
) : ModelHolder()
