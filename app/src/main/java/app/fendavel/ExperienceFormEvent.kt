/*
 * Navigation state that ModificationEventHandler turns into the experience modification dialog;
 * the experience may be null.
 */
package app.fendavel

import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint

data class ExperienceFormEvent(
    val action: JobFormAction,
    val entryPoint: EntryPoint,
    val experienceToUpdate: Experience?
) : FendaVelState() {

    /**
     * Prints as ShowExperienceForm rather than the class name.
     */
    override fun toString(): String =
        "ShowExperienceForm(action=$action, entryPoint=$entryPoint, experienceToUpdate=$experienceToUpdate)"
}
