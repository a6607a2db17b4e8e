/*
 * Renders one of three Compose content blocks for a RentControlState, as a Function3 that takes a
 * scope, a ComposerImpl and an Int of bit flags. Kind 0 emits a padded, full-width layout node
 * holding a title and an explanatory text, plus two more texts and spacers when rentSupplement is
 * non-null. Kind 1 and every other kind each emit a label, a horizontal spacer and a formatted
 * value in an AnalyticsParam scope. The other kind reads rentSupplement with !!, so it needs that
 * field non-null. In each branch a false result from composer.U skips the content and calls
 * composer.X, and every branch returns Unit.
 */
package ads5

import app.carousel.Dimens
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.notificationpreferences.ui.TextComponent
import app.ui2.ComposeUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import obvenex.history.ModifierUtils
import kotlin.jvm.functions.Function3
import app.compose.layout.ColumnScope
import app.compose.layout.ColumnScope2
import app.compose.layout.Arrangement2
import app.compose.layout.BoxMeasurePolicy
import app.compose.layout.AnalyticsParam
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import app.compose.node.ComposeNodeSetters
import app.compose.node.ComposeNodeCompanion
import app.compose.res.StringResources
import app.compose.util.HashCombiner
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2

/**
 * state is fixed at construction, so an instance always renders the values it was built with. kind
 * is compared only with 0 and 1, and any other value takes the last branch.
 */
class SheetContent(
    val state: RentControlState,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The three arguments are cast inside each branch, so an argument of the wrong type throws
     * ClassCastException at the first cast. The Int is a bit set, and each branch tests its bits
     * before deciding whether to emit content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // kind selects which of the sheet's content blocks this instance renders
        when (kind) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val defaultEnabled = p3 as Int
                // Kind 0 does not fill in bits before the check. The second argument is false only
                // when bits 0x11 equal 16: 16 gives 16 and is false, while 17 gives 17 and is
                // true.
                if (composer.U(defaultEnabled and 1, defaultEnabled and 0x11 != 16)) {
                    val modifierFillMaxWidth =
                        e_2.d(Modifier.Companion.b, 1.0f)
                    val dimens = Dimens.sectionSpacing
                    val modifierPadding = d_2.g(
                        modifierFillMaxWidth,
                        dimens
                    )
                    val top =
                        BoxMeasurePolicy.a(
                            Arrangement2.c,
                            Alignment.m,
                            composer,
                            0
                        )
                    val dynamicProvidableCompositionLocal = composer.P
                    val compositionContext = composer.m()
                    val defaultModifier2 =
                        ModifierUtils.q(
                            composer,
                            modifierPadding
                        )
                    ComposeNodeCompanion.ComposeNodesCompanion
                    val defaultFactory =
                        ComposeNodeSetters.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(defaultFactory)
                    } else {
                        composer.s0()
                    }
                    // The setters are applied in a fixed order: measure policy, composition
                    // context, then key hash if needed, then the padded modifier.
                    Updater.w(
                        composer,
                        ComposeNodeSetters.f,
                        top
                    )
                    Updater.w(
                        composer,
                        ComposeNodeSetters.e,
                        compositionContext
                    )
                    val setCompositeKeyHash =
                        ComposeNodeSetters.g
                    if (composer.O || composer.P() != dynamicProvidableCompositionLocal) {
                        HashCombiner.updateCompositeKeyHash(
                            dynamicProvidableCompositionLocal,
                            composer,
                            dynamicProvidableCompositionLocal,
                            setCompositeKeyHash
                        )
                    }
                    Updater.w(
                        composer,
                        ComposeNodeSetters.d,
                        defaultModifier2
                    )
                    TextComponent.i(
                        StringResources.r(
                            R.string.rent_breakdown_title,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (composer.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // itemSpacing separates the title from the explanation and the two supplement
                    // texts from each other.
                    val verticalArrangement =
                        Dimens.itemSpacing
                    val columnScopeInstance =
                        ColumnScope2.a
                    // The final argument 6 is passed to every verticalSpacer call in this branch.
                    ComposeUtils.verticalSpacer(
                        columnScopeInstance,
                        verticalArrangement,
                        composer,
                        6
                    )
                    TextComponent.i(
                        StringResources.r(
                            R.string.rent_breakdown_elicitation,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The supplement texts appear only when rentSupplement is non-null. When it is
                    // null, only the title and the explanation are shown.
                    if (state.rentSupplement != null) {
                        // Each side of the rentSupplement check passes its own constant to e0. The
                        // supplement side then emits two spacers and two texts.
                        composer.e0(948174156)
                        // The supplement block opens with the larger sectionSpacing gap, not with
                        // itemSpacing.
                        ComposeUtils.verticalSpacer(
                            columnScopeInstance,
                            dimens,
                            composer,
                            6
                        )
                        // Styled like the title, with normal weight applied to bodyStyle.
                        TextComponent.i(
                            StringResources.r(
                                R.string.rent_supplement_elicitation,
                                composer
                            ),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            AppTypography.copyWithNormalWeight(
                                (composer.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle
                            ),
                            composer,
                            0,
                            0,
                            65534
                        )
                        ComposeUtils.verticalSpacer(
                            columnScopeInstance,
                            verticalArrangement,
                            composer,
                            6
                        )
                        TextComponent.i(
                            StringResources.r(
                                R.string.rent_rate_initial_eliciation,
                                composer
                            ),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.k(AppTypography.fontFamilies) as ThemeColors3).bodyStyle,
                            composer,
                            0,
                            0,
                            65534
                        )
                    } else {
                        composer.e0(934408141)
                    }
                    // Both sides of the rentSupplement check reach these two calls, which run in
                    // the order false then true, whether or not the supplement texts were emitted.
                    composer.q(false)
                    composer.q(true)
                } else {
                    // Reached when composer.U returns false, so nothing in the block is emitted.
                    composer.X()
                }
                return Unit
            }

            1 -> {
                val flowRowScope = p1 as AnalyticsParam
                val composer = p2 as ComposerImpl
                var intValue = p3 as Int
                // Bits 6 are filled in only when the caller left them clear:
                // composer.g(flowRowScope) true sets 4, false sets 2. For example, 0 becomes 4 or
                // 2, while 4 stays 4.
                if (intValue and 6 == 0) {
                    intValue = intValue or if (composer.g(flowRowScope)) 4 else 2
                }
                // The check is false only when bits 0x13 equal 18. For example, 2 gives 2 and is
                // true, while 18 gives 18 and is false.
                if (composer.U(intValue and 1, intValue and 0x13 != 18)) {
                    // The label takes a scope modifier built from Modifier.Companion.b, 1.0f and
                    // true, and uses labelStyle. Its last argument is 65532 rather than 65534; the
                    // two numbers differ only in the bit with value 2.
                    TextComponent.i(
                        StringResources.r(
                            R.string.rent_breakdown_title,
                            composer
                        ),
                        flowRowScope.a(
                            Modifier.Companion.b,
                            1.0f,
                            true
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(AppTypography.fontFamilies) as ThemeColors3).labelStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    // Passes on bits 0xe of the adjusted flags. For example, 4 passes 4 and 19
                    // passes 2.
                    ComposeUtils.horizontalSpacer(
                        flowRowScope,
                        Dimens.rowSpacing,
                        composer,
                        intValue and 0xe
                    )
                    // The value text formats rent_price_initial_elication with one argument, the
                    // string form of rentControlInflatedPrice, and uses valueStyle with normal
                    // weight.
                    TextComponent.i(
                        StringResources.s(
                            R.string.rent_price_initial_elication,
                            arrayOf(
                                state.rentControlInflatedPrice.toString()
                            ),
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (composer.k(AppTypography.fontFamilies) as ThemeColors3).valueStyle
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                } else {
                    composer.X()
                }
                return Unit
            }

            else -> {
                val flowRowScope = p1 as AnalyticsParam
                val composer = p2 as ComposerImpl
                var intValue = p3 as Int
                if (intValue and 6 == 0) {
                    intValue = intValue or if (composer.g(flowRowScope)) 4 else 2
                }
                if (composer.U(intValue and 1, intValue and 0x13 != 18)) {
                    // Uses the same label layout as kind 1, but with the
                    // rent_supplement_elicitation text.
                    TextComponent.i(
                        StringResources.r(
                            R.string.rent_supplement_elicitation,
                            composer
                        ),
                        flowRowScope.a(
                            Modifier.Companion.b,
                            1.0f,
                            true
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(AppTypography.fontFamilies) as ThemeColors3).labelStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    ComposeUtils.horizontalSpacer(
                        flowRowScope,
                        Dimens.rowSpacing,
                        composer,
                        intValue and 0xe
                    )
                    // Reuses the rent_price_initial_elication format with rentSupplement as its
                    // argument. The !! throws NullPointerException when that field is null, so
                    // this kind needs a supplement to be present.
                    TextComponent.i(
                        StringResources.s(
                            R.string.rent_price_initial_elication,
                            arrayOf(
                                state.rentSupplement!!.toString()
                            ),
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        AppTypography.copyWithNormalWeight(
                            (composer.k(AppTypography.fontFamilies) as ThemeColors3).valueStyle
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                } else {
                    // As in the other branches, a false result from composer.U leads here and
                    // emits nothing.
                    composer.X()
                }
                return Unit
            }
        }
    }
}
