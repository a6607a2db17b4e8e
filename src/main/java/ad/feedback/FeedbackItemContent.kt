/*
 * A three-argument function object used as composable content. It receives a scope, a Composer and
 * changed flags, and draws part of the feedback screen from the held model. Case 0 draws the whole
 * feedback content offset by the given inner padding. Case 1 draws the reputation summary, and
 * every other id draws the reputation details. Each case returns Unit to fit the Any return type.
 */
package ad.feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

// Each caseId is a separate composable content block sharing this class.
internal class FeedbackItemContent(
    val model: AdReputationAndFeedbacksUIModel,
    val caseId: Int
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.caseId) {
            0 -> {
                val innerPadding = p1 as l0.v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val int = p3 as Int
                var changedFlags = int
                // When the bits under mask 6 are clear, they are filled with 4 or 2 from the
                // composer's g check on innerPadding, before the skip test below reads them.
                if ((int and 6) == 0) {
                    changedFlags = int or if ((composer as L0.o_2).g(innerPadding)) 4 else 2
                }
                // The body runs unless the flags masked with 19 equal exactly 18. For example,
                // flags 18 give 18 and go to X(), while flags 20 give 16 and draw.
                if ((composer as L0.o_2).U(changedFlags and 1, (changedFlags and 19) != 18)) {
                    // The only non-zero offset passed here comes from innerPadding.d(); the other
                    // three are 0f.
                    val adOrPendingActionsModifier =
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.e_2.c,
                            0f,
                            innerPadding.d(),
                            0f,
                            0f,
                            13
                        )
                    DeliveryAddressSerializer.FeedbacksScreenContent(
                        this.model,
                        adOrPendingActionsModifier,
                        composer,
                        0
                    )
                } else {
                    (composer as L0.o_2).X()
                }
                return Unit
            }
            1 -> {
                val menuAnchor = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val int = p3 as Int
                // These cases have no argument check of their own, so the test uses mask 17
                // against 16. For example, flags 16 skip to X(), while 17 draw.
                if ((composer as L0.o_2).U(int and 1, (int and 17) != 16)) {
                    val adOrPendingActionsModifier =
                        androidx.compose.foundation.layout.e_2.d(Modifier, 1f)
                    // The model's reputation is passed with changed flags 48, not the incoming
                    // flags.
                    DeliveryAddressSerializer.ReputationSummary(
                        this.model.reputation,
                        adOrPendingActionsModifier,
                        composer,
                        48
                    )
                } else {
                    (composer as L0.o_2).X()
                }
                return Unit
            }
            else -> {
                val menuAnchor = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val int = p3 as Int
                if ((composer as L0.o_2).U(int and 1, (int and 17) != 16)) {
                    val adOrPendingActionsModifier =
                        androidx.compose.foundation.layout.e_2.d(Modifier, 1f)
                    // This is the same layout as case 1 but draws the details view. It is reached
                    // by every id other than 0 and 1.
                    DeliveryAddressSerializer.ReputationDetails(
                        this.model.reputation,
                        adOrPendingActionsModifier,
                        composer,
                        48
                    )
                } else {
                    (composer as L0.o_2).X()
                }
                return Unit
            }
        }
    }
}
