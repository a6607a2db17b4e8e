/*
 * A property reference to ActiveDevice.installId whose get casts the receiver to ActiveDevice and
 * reads installId directly, failing for any other receiver type.
 */
package app.connecteddevices

import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlin.jvm.internal.PropertyReference1Impl

object InstallIdProperty : PropertyReference1Impl(
    ActiveDevice::class.java,
    "installId",
    "getInstallId()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ActiveDevice).installId
    }
}
