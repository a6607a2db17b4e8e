/*
 * Supplies Compose row content for a card. Kind 0 is a clickable footer row, kind 1 is two
 * equal-width buttons, and kinds 2 and above hand off to card action helpers. Each branch runs the
 * body only when shouldExecute accepts the change mask, and calls skipToGroupEnd otherwise. Clicks
 * become NavigationAction objects that combine a numeric kind, the shared onAction callback and
 * the card. composer.cache holds them and rebuilds them only when onAction or the card instance
 * changes.
 */
package fr.ixvator.features.dashboardproads.ui.details

import app.ui4.AdComposables
import adoptions.status.BeldeVikAdsUi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.ui.lambdas.ButtonsKt
import clickable.ClickableRow
import app.dashboard.ui2.DashboardAdsUiKt
import app.carousel.Dimens
import app.ui2.ComposeUtils
import strings.StringResources

// Contenus de la barre du haut, de la barre du bas et des boutons de carte d'annonce.
internal class DetailsBarContent(
    private val kind: Int,
    private val onAction: (Any?) -> Unit,
    private val card: BeldeVikAdsUi?,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * A shortcut that always builds kind 1, the two-button layout.
     */
    constructor(onAction: (Any?) -> Unit, card: BeldeVikAdsUi?) : this(1, onAction, card)

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = when (kind) {
        0 -> {
            // Kind 0 never reads scope, so it tests the raw changed mask with 17 and 16 instead of
            // building a dirty mask first.
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                val current = card
                // A null card still opens and closes a replace group, under a different key, so
                // the group structure stays balanced while no row is shown.
                if (current != null) {
                    composer.startReplaceGroup(589673798)
                    // The footer row's click sends NavigationAction kind 3. The action is rebuilt
                    // only when onAction or the card instance changes.
                    val onClick = composer.cache(composer.changed(onAction) or composer.changedInstance(current)) {
                        NavigationAction(3, onAction, current)
                    }
                    ClickableRow(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        DetailsComposables.FooterLambda,
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composer.startReplaceGroup(580394909)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
        }

        1 -> {
            var dirty = changed
            // If the caller left the scope's change bits (mask 6) unset, ask the composer whether
            // scope changed and record 4 for changed or 2 for same. The 19/18 test that follows
            // then lets the body skip only when nothing changed.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                val spacing = Dimens.buttonSpacing
                // Both buttons take weight 1 with fill, so they split the row evenly. d_2.k adds
                // the spacing in a different argument slot for each button, and a spacer goes
                // between them.
                val startModifier = d_2.k(
                    with(scope) { Modifier.weight(1f, true) },
                    spacing,
                    0f,
                    0f,
                    0f,
                    14
                )
                val startText = StringResources.stringResource(2132085221, composer)
                // The start button sends NavigationAction kind 1 and the end button sends kind 2,
                // both with the same onAction and card.
                val onStartClick = composer.cache(composer.changed(onAction) or composer.changedInstance(card)) {
                    NavigationAction(1, onAction, card)
                }
                ButtonsKt.primaryButton(
                    onStartClick, startText, startModifier,
                    null, null, null, false, null, null, false, null,
                    composer, 0, 4088,
                )
                // Masking dirty with 14 passes on only the scope's change bits to the spacer.
                ComposeUtils.HorizontalSpacer(scope, spacing, composer, dirty and 14)
                val endModifier = d_2.k(
                    with(scope) { Modifier.weight(1f, true) },
                    0f,
                    0f,
                    spacing,
                    0f,
                    11
                )
                val endText = StringResources.stringResource(2132085216, composer)
                val onEndClick = composer.cache(composer.changed(onAction) or composer.changedInstance(card)) {
                    NavigationAction(2, onAction, card)
                }
                ButtonsKt.secondaryButton(
                    onEndClick, endText, endModifier,
                    null, null, null, false, null, null, false, null,
                    composer, 0, 4088,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

        2 -> {
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                // Kinds 2 and above need a non-null card, because the !! here and in the last
                // branch throws otherwise.
                AdComposables.cardActions(
                    scope,
                    card!!.id,
                    onAction,
                    null,
                    composer,
                    dirty and 14,
                )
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
                val current = card!!
                val id = current.id
                // promoteMe is the negation of the card's isPromoted flag and goes to cardButtons
                // with the card id and onAction.
                val promoteMe = !current.isPromoted
                DashboardAdsUiKt.cardButtons(
                    scope,
                    id,
                    onAction,
                    promoteMe,
                    null,
                    composer,
                    dirty and 14,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
