/*
 * Builds a single-choice picker of representative roles from radio-style cards. It also holds two
 * separate helpers: one that toggles the window's fullscreen layout flags, and one that runs a
 * suspending block inside a database transaction. RepresentativeTypePicker walks the PartyRole
 * entries and renders each one through RepresentativeOption, which maps the role to its title and
 * description strings and hands off to SelectableOptionCard. A tap reports the role back through
 * onSelect, so the selected value is held by the caller and passed back in. runInTransaction
 * reuses an enclosing transaction's dispatcher when one is present, and otherwise queues the work
 * on the database's transaction executor.
 */
package app.ui.compose15

import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.adview.lambdas.TransactionBlock
import app.adview.lambdas.TransactionDatabase
import app.adview.lambdas.TransactionElement
import app.carousel.Dimens
import app.chat.borderStroke
import app.kyc4.PartyRole
import app.notificationpreferences.ui.TextComponent
import app.sequence.TaskRunnable
import app.ui2.ComposeUtils
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.copyWithNormalWeight

@Composable
fun SelectableOptionCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shape = AppThemeProvider.shapes.current.cardShape
    // A selected card draws a 2-unit border instead of 1, so selection shows through both border
    // width and border colour.
    val borderWidth = if (selected) 2f else 1f

    val resolvedBorderColor = if (selected) {
        ThemeColorsLocal.getThemeColors().selectedBorderColor()
    } else {
        ThemeColorsLocal.getThemeColors().defaultBorderColor()
    }

    ComposeUtils.ClickableSurface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = borderStroke(borderWidth, resolvedBorderColor),
        content = {
            ComposeUtils.Column(modifier = Modifier.padding(Dimens.spacing)) {
                ComposeUtils.Row(verticalGravity = Alignment.CenterVertically) {
                    // With onClick set to null the radio button only shows state, and taps go to
                    // the surrounding surface's onClick.
                    ComposeUtils.RadioButton(
                        selected = selected,
                        onClick = null,
                    )
                    ComposeUtils.HorizontalSpacer(Dimens.smallSpacing)
                    ComposeUtils.Column {
                        TextComponent.Text(
                            text = title,
                            style = AppTypography.sectionHeaderText,
                        )
                        ComposeUtils.VerticalSpacer(Dimens.smallSpacing)
                        TextComponent.Text(
                            text = subtitle,
                            style = AppTypography.secondaryText,
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun RepresentativeOption(
    option: PartyRole,
    selected: Boolean,
    modifier: Modifier,
    onSelect: (PartyRole) -> Unit,
) {
    // This when has no else branch, so adding a PartyRole value will not compile until a title and
    // a description are mapped for it here and below.
    val titleResId =
        when (option) {
            PartyRole.Owner -> R.string.representative_role_owner
            PartyRole.Controller -> R.string.representative_role_controller 
        }
    val subtitleResId =
        when (option) {
            PartyRole.Owner -> R.string.representative_role_owner_desc
            PartyRole.Controller -> R.string.representative_role_controller_desc
        }

    val title = ComposeUtils.stringResource(id = titleResId)
    val subtitle = ComposeUtils.stringResource(id = subtitleResId)

    SelectableOptionCard(
        modifier = modifier,
        onClick = { onSelect(option) },
        title = title,
        subtitle = subtitle,
        selected = selected,
    )
}

@Composable
fun RepresentativeTypePicker(
    selectedRepresentativeType: PartyRole,
    modifier: Modifier,
    onSelect: (PartyRole) -> Unit,
) {
    Column(modifier = modifier) {
        val title = ComposeUtils.stringResource(id = R.string.representative_selection_title)
        val titleStyle = AppThemeProvider.typography.current.titleText.copyWithNormalWeight()
        TextComponent.Text(
            text = title,
            style = titleStyle,
        )
        ComposeUtils.VerticalSpacer(Dimens.spacing)

        // Cards appear in the declaration order of PartyRole.
        val entries = PartyRole.entries
        entries.forEachIndexed { index, option ->
            val selected = option == selectedRepresentativeType
            RepresentativeOption(
                option = option,
                selected = selected,
                modifier = Modifier.fillMaxWidth(),
                onSelect = { onSelect(it) },
            )
            // Spacers go only between cards, never after the last one; with two roles there is a
            // single spacer.
            if (index != entries.lastIndex) {
                ComposeUtils.VerticalSpacer(Dimens.spacing)
            }
        }
    }
}

// Sets the layout-stable, layout-hide-navigation and layout-fullscreen flags when true, clears them otherwise.
fun setFullscreen(window: Window, fullscreen: Boolean) {
    val decorView = window.decorView
    var flags = decorView.systemUiVisibility
    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // Only the three layout bits are masked in or out, so any other visibility bits already set on
    // the decor view are kept.
    if (!fullscreen) {
        flags = flags and layoutFlags.inv()
    } else {
        flags = flags or layoutFlags
    }
    decorView.systemUiVisibility = flags
}

// Runs on the current transaction's dispatcher if there is one, otherwise on the database's transaction executor.
suspend fun runInTransaction(
    database: TransactionDatabase,
    block: suspend () -> Any?,
): Any? {
    // The cast gives the block the CoroutineScope receiver type, so the same value can go to
    // withContext or to TaskRunnable.
    val tl = TransactionBlock(block, null, 0) as suspend CoroutineScope.() -> Any?
    val te = coroutineContext[TransactionElement]
    val dispatcher = te?.dispatcher

    // A TransactionElement with a dispatcher means the caller is already inside a transaction, so
    // the block runs on that dispatcher rather than being queued as a new executor task.
    if (dispatcher != null) {
        return withContext(dispatcher, tl)
    }
    // The caller's context is captured before suspending so that TaskRunnable receives it along
    // with the continuation.
    val context = coroutineContext
    return suspendCancellableCoroutine { cancellableContinuation ->
        try {
            database.internalTransactionExecutor.execute(
                TaskRunnable(context, cancellableContinuation, database, tl, 1)
            )
        } catch (e: RejectedExecutionException) {
            // If the executor rejects the task, the continuation is cancelled with an
            // IllegalStateException that wraps the rejection, so the suspended caller gets an
            // exception instead of waiting forever.
            cancellableContinuation.cancel(
                IllegalStateException(
                    "Unable to acquire a thread to perform the database transaction.",
                    e,
                )
            )
        }
    }
}
