/*
 * Creates view-model sessions for the fragment's adViewDynamicStore, with the factory type chosen
 * by arity.
 */
package adview.facetoface

import factories.AccessToken
import app.di2.DialogFactory
import app.di2.SessionFactory
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment

class ShippingFactoryLambda(
    private val `$fragment`: AdViewShippingFragment,
    private val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Arity 0 expects AccessToken and 1 expects DialogFactory; any other arity expects
        // SessionFactory. Any other argument type throws ClassCastException.
        when (arity) {
            0 -> return (p1 as AccessToken).createSession(`$fragment`.adViewDynamicStore)
            1 -> return (p1 as DialogFactory).createSession(`$fragment`.adViewDynamicStore)
            else -> return (p1 as SessionFactory).createSession(`$fragment`.adViewDynamicStore)
        }
    }
}
