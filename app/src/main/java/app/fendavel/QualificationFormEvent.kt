/*
 * Navigation state that ModificationEventHandler shows as the qualification dialog, unless one
 * tagged QuadeRaQualificationFragment is already present.
 */
package app.fendavel

import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint

data class QualificationFormEvent(
    val action: JobFormAction,
    val entryPoint: EntryPoint,
    val qualificationToUpdate: Qualification?
) : FendaVelState() {

    /**
     * Prints as ShowQualificationForm rather than the class name.
     */
    override fun toString(): String =
        "ShowQualificationForm(action=$action, entryPoint=$entryPoint, qualificationToUpdate=$qualificationToUpdate)"
}
