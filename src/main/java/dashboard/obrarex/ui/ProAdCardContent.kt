/*
 * Fills the body of a pro ad card in a column scope by passing status, ad, highlight flag and
 * click callback to ProAdStatusContent, or calls X when U returns false.
 */
package dashboard.obrarex.ui

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import adoptions.status.BeldeVikAdsUi

class ProAdCardContent(
    val status: BeldeVikAdsStatus,
    val adCard: BeldeVikAdsUi,
    val isHighlighted: Boolean,
    val onClick: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as l0.B_2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as L0.o_2).g(columnScope)) 4 else 2)
        }
        // changed 18 gives false, and because only the bits of 0x13 count, changed 0x32 also gives
        // false. Only the bits of changed under mask 0xe are passed on.
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as L0.o_2
        if (composerImpl.U(changed and 1, shouldCompose)) {
            ObraRexComponents.ProAdStatusContent(
                columnScope,
                status,
                adCard,
                isHighlighted,
                onClick,
                composerImpl,
                changed and 0xe
            )
        } else {
            composerImpl.X()
        }
        return Unit
    }
}
