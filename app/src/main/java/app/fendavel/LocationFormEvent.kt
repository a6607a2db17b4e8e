/*
 * Navigation state that ModificationEventHandler turns into QuadeRaLocationFragment; location and
 * radius may each be null.
 */
package app.fendavel

import fr.ixvator.core.job.Location
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint

data class  LocationFormEvent(
    val action: JobFormAction,
    val entryPoint: EntryPoint,
    val location: Location?,
    val radius: Int?
) : FendaVelState() {

    /**
     * Prints as ShowLocationForm rather than the class name.
     */
    override fun toString(): String =
        "ShowLocationForm(action=$action, entryPoint=$entryPoint, location=$location, radius=$radius)"
}
