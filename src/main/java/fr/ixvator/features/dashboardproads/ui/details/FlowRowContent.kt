/*
 * Renders FlowRow content in one of two variants chosen by kind. Kind 0 draws the optional text
 * with TextComponent, styled from a theme value read from the composition, and any other kind
 * draws it with ProAdLabels.label. In both variants, non-null text is followed by a horizontal
 * spacer of Dimens.itemSpacing. The form field state then decides what comes last: OutOfStock and
 * Delivery show an AppBarContent built from the state's payload and holder, None shows nothing,
 * and any other state throws. Skipping follows the usual Compose dirty-mask check on scope.
 */
package fr.ixvator.features.dashboardproads.ui.details

import adstate.Delivery
import adstate.None
import adstate.OutOfStock
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.fenlelio.AppBarContent
import composition.StringFormatter
import app.carousel.Dimens
import deposit.form.FormFieldState
import labels.ProAdLabels
import app.ui.compose15.ComposeHelpers
import app.ui2.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.common.android.TextResource
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import app.tags.IntentTone

// Contenu d'une FlowRow : texte optionnel suivi d'un espacement, puis contenu selon l'état.
@OptIn(InternalComposeApi::class)
internal class FlowRowContent(
    private val text: String?,
    private val uiState: FormFieldState,
    private val kind: Int,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = when (kind) {
        0 -> {
            var dirty = changed
            // Only when the caller gave no change bits for scope is the composer asked, setting 4
            // if scope changed and 2 if not.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                val content = text
                if (content == null) {
                    // The null and non-null branches use different group keys, so Compose can tell
                    // them apart when text switches between null and a value.
                    composer.startReplaceGroup(757365590)
                } else {
                    composer.startReplaceGroup(757365591)
                    TextComponent(
                        content, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(AppTypography.fontFamilies) as ThemeColors3).textStyle,
                        composer, 0, 0, 65534,
                    )
                    // The spacer comes only after text, so a null text leaves no leading gap.
                    ComposeUtils.HorizontalSpacer(scope, Dimens.itemSpacing, composer, dirty and 14)
                }
                composer.endReplaceGroup()
                // OutOfStock and Delivery share this branch. Their payload must be a TextResource
                // and their holder an IntentTone, or the casts throw.
                if (uiState == OutOfStock || uiState == Delivery) {
                    composer.startReplaceGroup(757650543)
                    AppBarContent(
                        ComposeHelpers.resolve(uiState.payload as TextResource, composer),
                        null,
                        uiState.holder as IntentTone,
                        null,
                        null,
                        composer,
                        0,
                        58,
                    )
                    composer.endReplaceGroup()
                } else if (uiState != None) {
                    // Any state other than these three throws the value returned by
                    // unmatchedBranch, so a new state needs a branch here and in the other kind.
                    throw StringFormatter.unmatchedBranch(composer, -1083941143, false)
                } else {
                    // None opens and closes an empty group, keeping group positions consistent
                    // with the other branches.
                    composer.startReplaceGroup(-1083931946)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        else -> {
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                val content = text
                if (content == null) {
                    composer.startReplaceGroup(592834290)
                } else {
                    composer.startReplaceGroup(592834291)
                    // This variant draws the text through ProAdLabels.label with a modifier from
                    // d_2.i, in place of the TextComponent used by kind 0.
                    ProAdLabels.label(
                        48,
                        0,
                        composer,
                        d_2.i(0f, 2, 1, Modifier),
                        content,
                    )
                    ComposeUtils.HorizontalSpacer(scope, Dimens.itemSpacing, composer, dirty and 14)
                }
                composer.endReplaceGroup()
                // The trailing state element matches kind 0, with its own group keys.
                if (uiState == OutOfStock || uiState == Delivery) {
                    composer.startReplaceGroup(593093296)
                    AppBarContent(
                        ComposeHelpers.resolve(uiState.payload as TextResource, composer),
                        null,
                        uiState.holder as IntentTone,
                        null,
                        null,
                        composer,
                        0,
                        58,
                    )
                    composer.endReplaceGroup()
                } else if (uiState != None) {
                    // An unhandled state throws here too, under this variant's own key.
                    throw StringFormatter.unmatchedBranch(composer, 296223880, false)
                } else {
                    composer.startReplaceGroup(296233077)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
