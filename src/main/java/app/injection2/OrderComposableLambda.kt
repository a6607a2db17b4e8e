/*
 * Renders an order in Jetpack Compose by acting as a composable lambda: the runtime calls invoke
 * with a Composer and changed flags, and kind, fixed at construction, picks what is drawn. For
 * kind 0 the body is an inlined layout node whose children are OrderHeader, a spacer and
 * OrderDetails.
 */
package app.injection2

import L0.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import Y0.c_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.d_2
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import l0.A_2
import l0.C
import l0.z_2
import com.fenlelia.spark.components.spacer.VerticalSpacer
import x1.i_2
import x1.j_2

/**
 * Composable body for an order: [kind] 0 lays out header and details in a padded column,
 * 1 draws only the details, any other value only the header.
 */
class OrderComposableLambda : Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val model: OrderUIModel

    /**
     * The one-argument constructor always sets kind to 0, the padded column layout.
     */
    constructor(model: OrderUIModel) {
        kind = 0
        this.model = model
    }

    constructor(model: OrderUIModel, flags: Int, kind: Int) {
        this.kind = kind
        this.model = model
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // parentChanged is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives parentChanged false and changedBit 0. When U returns
                // false, the body is skipped through X.
                val parentChanged = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, parentChanged)) {
                    // The same 16 sets both the column padding and the spacer height between
                    // header and details.
                    val spacingDp = 16f
                    val modifier: Modifier = d_2.g(Y0.o_2.b, spacingDp)
                    val measurePolicy: A_2 = z_2.a(l0.o_2.c, c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap: h0_2 = composerImpl.m()
                    val materializedModifier: Modifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeFactory: j_2 = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash: i_2 = x1.k_2.g
                    // The composite key hash is written when O is true, or when P() no longer
                    // equals the value captured at the start.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materializedModifier)
                    // Children are emitted in order: header, spacer, details, each with changed
                    // flags 0. The 54 passed to VerticalSpacer is forwarded as is.
                    OrderHeader(model, composerImpl, 0)
                    VerticalSpacer(C.a, spacingDp, composerImpl, 54)
                    OrderDetails(model, composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }

            1 -> {
                // RecomposeScopeImplKt.updateChangedFlags(1) forces the changed flags, so the child recomposes instead of being
                // skipped.
                OrderDetails(model, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            else -> {
                OrderHeader(model, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
    }
}
