/*
 * Supplies two composable bodies for a cancellation reason. Index 0 draws an image and any other
 * index draws text, and each picks its resource by whether the reason type is SELLER. Both read
 * the composer from p2 and the change bits from p3, draw only when composer.U returns true for
 * those bits, and otherwise call composer.X.
 */
package app.ui.compose

import fr.ixvator.p2pcore.models.CancellationReasonPartnerType

/**
 * Lambda drawing the icon or text for a cancellation reason; the branch depends on [index].
 */
class CancellationReasonIconLambda(
    @JvmField val first: CancellationReasonPartnerType,
    @JvmField val index: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * p1 is never read. p2 must be the composer and p3 an Int of change bits, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            0 -> {
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                // When (changed and 0x11) equals 16, the composer may skip the content; in that case X()
                // is called instead of drawing.
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // SELLER gets one image resource, and every other reason type gets the other.
                    val imageResId = if (first == CancellationReasonPartnerType.SELLER)
                        2131231698 else 2131231699
                    Oa.b.a(
                        imageResId,
                        null,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0F),
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        432,
                        120
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            else -> {
                val composer = p2 as L0.o_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Each text branch is bracketed by e0 with its own integer key and a closing
                    // q(false). The two branches therefore never share a key, and both read the
                    // same text style from the composer.
                    if (first == CancellationReasonPartnerType.SELLER) {
                        composer.e0(1240672734)
                        val text = Fg0.g_2.r(2132088058, composer)
                        val textStyle = (composer.k(mb.m_2.l) as mb.l).d
                        cE.w_2.i(
                            text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                            0, 0, null, textStyle,
                            composer, 0, 0, 65534
                        )
                        composer.q(false)
                    } else {
                        composer.e0(1240936420)
                        val text = Fg0.g_2.r(2132088072, composer)
                        val textStyle = (composer.k(mb.m_2.l) as mb.l).d
                        cE.w_2.i(
                            text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                            0, 0, null, textStyle,
                            composer, 0, 0, 65534
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
