/*
 * Collects unrelated helpers: a Compose row that summarises a filter's selected values, a builder
 * for a paired circular reveal animation, a lookup of the selected cancellation reason, and a
 * mapper from repository messages to PredefinedMessage2. Only the row reads composition locals,
 * for context, colours and typography; the other helpers are plain functions.
 */
package app.ui.compose15

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.actions4.ActionInvoker
import cancellation.ui.CancellationReasonUI
import app.filter.model.Feature2
import app.messages.PredefinedMessage2
import app.painter.IconCenter
import app.ui.compose.ColorValue
import app.ui.compose.LocalAppTypography
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColorsLocal
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.circularreveal.CircularRevealWidget
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage
import kotlinx.collections.immutable.ImmutableList

/**
 * The whole column, padding included, is the tap target because clickable comes before padding in
 * the modifier chain. Taps go to actionInvoker.onClick with this feature.
 */
@Composable
fun FilterSelectionRow(
    feature: Feature2,
    items: ImmutableList<SelectFilterUiModel>?,
    actionInvoker: ActionInvoker,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clickable(role = Role.Button) { actionInvoker.onClick(feature) }
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        TextComponent(
            text = feature.title,
            style = LocalAppTypography.current.titleStyle
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels of the selected values, or the placeholder text when nothing is selected
            val text = if (items != null) {
                val context = LocalContext.current
                // Only SelectFilterUiModelValue entries flagged isSelected give labels. With A and
                // B selected, the text is A, then the separator string plus a space, then B.
                val selectedText = items.toList()
                    .filter { it is SelectFilterUiModelValue && it.isSelected }
                    .map { it.label }
                if (selectedText.isEmpty()) {
                    // A list with nothing selected shows the same placeholder resource as a null
                    // list.
                    context.getString(2132090585)
                } else {
                    selectedText.joinToString(context.getString(2132090588) + " ")
                }
            } else {
                stringResource(2132090585)
            }

            // The == true check turns a null list into false, so the accent colour appears exactly
            // when labels replace the placeholder.
            val textColor = if (items?.filterIsInstance<SelectFilterUiModelValue>()?.any { it.isSelected } == true) {
                ThemeColorsLocal.current.accent
            } else {
                ThemeColorsLocal.current.onSurface
            }
            TextComponent(
                text = text,
                modifier = Modifier.weight(1.0f),
                style = LocalAppTypography.current.bodyStyle,
                color = textColor
            )
            B1_2.b(IconCenter.trailingIcon(), null, Modifier.size(16.dp), ColorValue.iconTint)
        }
    }

}

/**
 * Plays two animators together over one centre: one animates the reveal property to
 * RevealInfo(centerX, centerY, endRadius), and the other is a platform circular reveal from the
 * widget's current radius to endRadius. The set is returned unstarted. view.revealInfo must be set
 * first, or error throws IllegalStateException, and the widget must be a View, or the cast throws.
 */
fun createRevealAnimator(
    view: CircularRevealWidget,
    centerX: Float,
    centerY: Float,
    endRadius: Float
): AnimatorSet {
    val reveal = ObjectAnimator.ofObject(
        view,
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
        CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)
    )
    val revealInfo = view.revealInfo
        ?: error("Caller must set a non-null RevealInfo before calling this.")
    val startRadius = revealInfo.radius
    // The platform call takes integer centres, so fractional values are truncated; for example,
    // 12.8 becomes 12.
    val unreveal = ViewAnimationUtils.createCircularReveal(
        view as View,
        centerX.toInt(),
        centerY.toInt(),
        startRadius,
        endRadius
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(reveal, unreveal)
    return animatorSet
}
/**
 * The first reason flagged isSelected wins. The result is null for an empty list or when nothing
 * is selected.
 */
fun List<CancellationReasonUI>.findSelectedItem(): CancellationReasonUI? {
    return firstOrNull { it.isSelected }
}

/**
 * The result list is presized to the input. A null key, label or substitution makes requireNotNull
 * throw IllegalArgumentException, which fails the whole conversion.
 */
fun List<PredefinedMessage>.mapPredefinedMessages(): ArrayList<PredefinedMessage2> {
    return mapTo(ArrayList<PredefinedMessage2>(size)) { message: PredefinedMessage ->
        PredefinedMessage2(
            requireNotNull(message.key),
            requireNotNull(message.label),
            requireNotNull(message.substitution)
        )
    }
}
