/*
 * Navigation state that ModificationEventHandler turns into QuadeRaTitleFragment with its action,
 * entry point and nullable title.
 */
package app.fendavel

import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint

data class TitleFormEvent(
    val action: JobFormAction,
    val entryPoint: EntryPoint,
    val title: String?
) : FendaVelState() {

    /**
     * Prints as ShowTitleForm rather than the class name.
     */
    override fun toString(): String =
        "ShowTitleForm(action=$action, entryPoint=$entryPoint, title=$title)"
}
