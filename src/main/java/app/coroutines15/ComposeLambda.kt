/*
 * Provides composable content lambdas for a category suggestion, and `kind` selects which one
 * runs. With any non-zero kind it lays out a row with three parts: a category icon remembered per
 * category id, a spacer, and a FlowRow. That FlowRow's content is a fresh kind-0 instance sharing
 * the same `labels`, which emits the category name, a separator icon and the subcategory name.
 * Both branches fold the receiver's change state into the change bits and skip to the group end
 * when nothing needs recomposing.
 */
package app.coroutines15

import L1.s_2
import T0.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.deposit.category2.DepositCategorySuggestion
import app.icons.AppIcon
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.components.AppIcons
import app.ui.components.FlowRow
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import categories.CategoryIcons
import com.google.android.gms.internal.measurement.B1_2

// kind 0 renders the FlowRow content, any other kind the RadioButtonLabelled content.
class ComposeLambda(
    val labels: DepositCategorySuggestion,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Receiver, composer and change bits arrive untyped and are cast per branch, so passing a
     * receiver of the wrong scope type for the kind throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val flowRowScope = receiver as FlowRowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Record whether the receiver scope changed since the last composition.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(flowRowScope)) 4 else 2
                }
                // Worked case: with incoming bits 0 and an unchanged receiver, changed becomes 2,
                // and 2 and 0x13 is 2, not 18, so shouldExecute is told to run. Only a value whose
                // masked bits equal 18 (receiver same, bit 16 set) allows skipping, and the low
                // bit is passed as the second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val categoryName = labels.category.name
                    val categoryStyle = composer.consume(LocalAppTypography).body
                    // Typography and text colour are read from composition locals each time this
                    // block executes.
                    TextComponent(
                        categoryName, null, composer.consume(LocalThemeColors).textColor, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, categoryStyle, composer, 0, 0, 65530
                    )
                    // Vertical centring of the separator uses `align` from the FlowRowScope
                    // receiver, which is why the receiver is brought into scope here.
                    val separatorModifier = with(flowRowScope) { Modifier.align(Alignment.CenterVertically) }
                    B1_2.b(
                        AppIcons.separator(), null, separatorModifier, composer.consume(LocalThemeColors).iconTint,
                        ButtonSize.Small, false, composer, 24624, 32
                    )
                    val subcategoryName = labels.subcategory.name
                    val subcategoryStyle = composer.consume(LocalAppTypography).body
                    // Unlike the category text, the subcategory text passes `s_2.h` as its fifth
                    // argument together with a different pair of trailing masks.
                    TextComponent(
                        subcategoryName, null, composer.consume(LocalThemeColors).textColor, 0L, s_2.h, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, subcategoryStyle, composer, 196608, 0, 65498
                    )
                } else {
                    // Skipping leaves the text and icons emitted in the previous composition in
                    // place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val rowScope = receiver as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The icon lookup is cached in a composer slot and redone only on first
                    // composition or when the category id differs from the one recorded last time.
                    val categoryChanged = composer.changed(labels.category.id)
                    var categoryIcon = composer.rememberedValue()
                    if (categoryChanged || categoryIcon == Composer.Empty) {
                        categoryIcon = CategoryIcons.getCategoryIcon(labels.category.id)
                        composer.updateRememberedValue(categoryIcon)
                    }
                    // The cast throws if the remembered value is anything other than an AppIcon.
                    val icon = categoryIcon as AppIcon
                    val iconModifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) }
                    B1_2.b(
                        icon, null, iconModifier, composer.consume(LocalThemeColors).iconTint, ButtonSize.Small,
                        false, composer, 24624, 32
                    )
                    // `changed and 0xe` forwards only the receiver's change bits, letting the
                    // spacer compare against the same RowScope state.
                    rowScope.HorizontalSpacer(Dimens.iconSpacing, composer, changed and 0xe)
                    // The nested content is a new kind-0 ComposeLambda over the same labels,
                    // passed through `f_2.e` with a fixed key and this composer.
                    FlowRow(
                        null, Arrangement.spacedBy(Dimens.itemSpacing), null, null, 0, 0,
                        f_2.e(1180439922, ComposeLambda(labels, 0), composer), composer, 1572864, 61
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
