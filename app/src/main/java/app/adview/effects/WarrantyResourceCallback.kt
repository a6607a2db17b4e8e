/*
 * Behaves as a no-argument function that, when invoked, casts the held event to SerenityPack and
 * passes the callback one integer chosen by the pack's warranty type. Any other warranty type gets
 * null. The variant given at construction picks which of three tables is used: 0, 1, or any other
 * value.
 */
package app.adview.effects

import app.warranty2.DocumentEvent
import app.warranty2.SerenityPack
import fr.ixvator.core.vehicle.WarrantyType

/**
 * Implements () -> Unit, so an instance can be passed wherever a plain callback is expected, and
 * nothing runs until invoke is called.
 */
class WarrantyResourceCallback(
    private val callback: (Int?) -> Unit,
    private val holder: DocumentEvent,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Each variant maps the pack's warranty type to its own set of resource ids
        when (variant) {
            0 -> {
                // The cast throws ClassCastException when holder is not a SerenityPack, and then
                // the callback is never called.
                val pack = holder as SerenityPack
                when (pack.warrantyType) {
                    WarrantyType.MAXIMUM -> callback(2132088932)
                    WarrantyType.OPTIMUM -> callback(2132088934)
                    WarrantyType.OPTIMUM_V2 -> callback(2132088935)
                    WarrantyType.MAXIMUM_V2 -> callback(2132088933)
                    WarrantyType.ESSENTIAL -> callback(2132088931)
                    else -> callback(null)
                }
            }
            1 -> {
                val pack = holder as SerenityPack
                when (pack.warrantyType) {
                    WarrantyType.MAXIMUM -> callback(2132088927)
                    WarrantyType.OPTIMUM -> callback(2132088929)
                    WarrantyType.OPTIMUM_V2 -> callback(2132088930)
                    WarrantyType.MAXIMUM_V2 -> callback(2132088928)
                    WarrantyType.ESSENTIAL -> callback(2132088926)
                    else -> callback(null)
                }
            }
            else -> {
                // Any variant other than 0 or 1, including negative values, lands here. For
                // example, variant 7 with ESSENTIAL reports 2132088965.
                val pack = holder as SerenityPack
                when (pack.warrantyType) {
                    WarrantyType.MAXIMUM -> callback(2132088966)
                    WarrantyType.OPTIMUM -> callback(2132088968)
                    WarrantyType.OPTIMUM_V2 -> callback(2132088969)
                    WarrantyType.MAXIMUM_V2 -> callback(2132088967)
                    WarrantyType.ESSENTIAL -> callback(2132088965)
                    else -> callback(null)
                }
            }
        }
    }
}
