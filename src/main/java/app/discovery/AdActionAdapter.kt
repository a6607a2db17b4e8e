/*
 * Adapts an untyped two-argument callback to one of three behaviours chosen by the stored type.
 * Type 0 calls the delegate with a Boolean and an Ad, type 1 hands it to LambdaRenderer with the
 * composer, and any other type runs it as a composable body or skips it.
 */
package app.discovery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.render.LambdaRenderer
import fr.ixvator.core.ad.Ad

internal class AdActionAdapter(
    private val delegate: Function2<*, *, *>,
    private val type: Int,
    marker: Byte,
) : Function2<Any?, Any?, Unit> {

    // This constructor always selects the rendering variant, whatever the given number.
    constructor(variant: Int, delegate: Function2<*, *, *>) : this(delegate, 1, 0.toByte())

    override fun invoke(param1: Any?, param2: Any?) {
        when (type) {
            0 -> (delegate as Function2<Any?, Any?, Any?>).invoke(param1 as Boolean, param2 as Ad)
            1 -> LambdaRenderer.render(delegate, param1 as Composer, updateChangedFlags(7))
            else -> {
                val composer = param1 as Composer
                val changed = param2 as Int
                // The delegate runs unless the low two change bits equal exactly 2, and bit 0 is
                // passed on as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (delegate as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
