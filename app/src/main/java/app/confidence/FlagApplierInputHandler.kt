/*
 * Passes the applier to ParcelListReader.read, then always throws NullPointerException, so invoke
 * never returns normally.
 */
package app.confidence

import app.dispatch.ParcelListReader

class FlagApplierInputHandler : Function2<
    Any?,
    Map<*, *>?,
    Unit
> {
    override fun invoke(
        flagApplier: Any?,
        flagState: Map<*, *>?
    ) {
        ParcelListReader.read(flagApplier)
        throw NullPointerException("flagApplierInput")
    }
}
