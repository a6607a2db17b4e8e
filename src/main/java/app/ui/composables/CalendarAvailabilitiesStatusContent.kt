/*
 * Shows a calendar-availabilities confirmation status: nothing for None, an alert message for Bad,
 * and a success message with an elapsed-day text for Good. StatusContent picks the branch, and
 * each branch sits in its own replace group so the slots of different branches never mix.
 * AlertMessage and StatusMessage each register a restart lambda, so recomposition calls them again
 * with the same arguments. Each function skips its body when its change bits show no argument has
 * changed.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.compose.guards.ComposeGuards
import app.compose.runtime.ComposableLambdas
import app.compose.ProfileFieldActions
import app.fenlelio.AppBarContent
import app.tags.IntentTone
import fr.ixvator.common.android.StringIdTextResource
import app.text.resource.TextResources
import app.ui.restart.RestartLambda
import app.ui.semantics.MergeSemanticsLambda
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

fun StatusContent(
    calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-371655649)
    // OR-ing 0x30 always sets bit 4, so a skip depends only on the status bits and bit 0. If the
    // status is unchanged, 2 sets bit 1 and, with bit 0 clear, dirty and 0x13 equals 18, so the
    // body can be skipped.
    val dirty = (if (composer.changed(calendarAvailabilitiesConfirmationStatus)) 4 else 2) or changed or 0x30
    var currentModifier = modifier
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val statusType = calendarAvailabilitiesConfirmationStatus.statusType
        val companion = Modifier
        if (statusType is CalendarAvailabilitiesConfirmationStatus.StatusType.None) {
            composer.startReplaceGroup(-678781789)
            composer.endReplaceGroup()
        } else if (statusType is CalendarAvailabilitiesConfirmationStatus.StatusType.Bad) {
            composer.startReplaceGroup(-678778910)
            AlertMessage(companion, composer, 6)
            composer.endReplaceGroup()
        } else {
            // Any status subtype other than None, Bad or Good ends composition with an exception,
            // not silently.
            if (statusType !is CalendarAvailabilitiesConfirmationStatus.StatusType.Good) {
                throw ComposeGuards.noWhenBranch(composer, -678786372, false)
            }
            composer.startReplaceGroup(432845086)
            val days = statusType.daysElapsedSinceConfirmationDate
            // Same-day and one-day confirmations use fixed strings, longer spans are formatted with the day count
            val message: StringIdTextResource
            // Negative day counts are not 0 or 1, so they also take the formatted string with the
            // count as its argument.
            if (days != 0) {
                if (days != 1) {
                    message = StringIdTextResource(2132086848, arrayOf<Any>(days).toList())
                } else {
                    message = StringIdTextResource(2132086850, arrayOf<Any>().toList())
                }
            } else {
                message = StringIdTextResource(2132086849, arrayOf<Any>().toList())
            }
            StatusMessage(message, companion, composer, 48)
            composer.endReplaceGroup()
        }
        // The value handed to the restart lambda is the Modifier companion, not the modifier
        // argument.
        currentModifier = companion
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(
        RestartLambda(calendarAvailabilitiesConfirmationStatus, currentModifier, changed, 2)
    )
}

fun AlertMessage(modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(376084290)
    // StatusContent passes 6, so the modifier is not compared. With 6, dirty and 3 is 2, which
    // allows the skip.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val titleAlert = StringResources.string(2132086843, composer)
        val titleChanged = composer.changed(titleAlert)
        // The semantics block is rebuilt only when the resolved title changes or nothing has been
        // remembered yet.
        var semantics = composer.rememberedValue()
        if (titleChanged || semantics === Composer.Empty) {
            semantics = ProfileFieldActions(titleAlert, 6)
            composer.updateRememberedValue(semantics)
        }
        // clearAndSetSemantics drops the child semantics of the message, so accessibility services
        // read only what the remembered block sets.
        AppBarContent.statusMessage(
            titleAlert,
            modifier.clearAndSetSemantics(semantics as SemanticsPropertyReceiver.() -> Unit),
            IntentTone.Alert,
            null,
            null,
            composer,
            384,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ModifierRestartLambda(changed, 0, modifier))
}

fun StatusMessage(message: StringIdTextResource, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1797104155)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(message)) 4 else 2) or changed
    } else {
        changed
    }
    // StatusContent passes 48, which fills the modifier bits, so only the message is compared, and
    // changedInstance compares it by identity.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = StringResources.string(2132086846, composer)
        // The body string is formatted with the resolved day-count text as its single argument.
        val body = StringResources.formattedString(
            2132086847,
            arrayOf<Any?>(TextResources.resolve(message, composer)),
            composer
        )
        // The merging semantics block has no key, so it is created once and reused for the life of
        // this call site.
        var semantics = composer.rememberedValue()
        if (semantics === Composer.Empty) {
            semantics = MergeSemanticsLambda(2)
            composer.updateRememberedValue(semantics)
        }
        // Passing true merges the descendants' semantics, so the title and body in the row are
        // read as one node.
        val mergedModifier = modifier.semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit)
        val startArrangement = Arrangement.Start
        AppBarContent.flowRow(
            mergedModifier,
            Arrangement.spacedBy(Dimens.contentPadding),
            Arrangement.spacedBy(4.dp),
            null,
            0,
            0,
            ComposableLambdas.rememberLambda(-638538282, ContentLambda(title, body, 0), composer),
            composer,
            1573248,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(MessageRestartLambda(message, modifier, changed, 0))
}
