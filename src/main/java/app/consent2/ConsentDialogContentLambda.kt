/*
 * Implements one four-argument composable function whose behaviour is chosen by kind: 0 renders
 * screen content in a column scope, 1 shows the calendar-availability content for a confirmation
 * status, 2 draws a support action button with a selected state, and any other kind draws a login
 * button that is either loading or labelled. Each branch reads its inputs from the stored target
 * and value plus the call arguments, and always takes the Composer from the third argument.
 */
package app.consent2

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.holidays.calendaravailabilities.CalendarAvailabilitiesInfo
import app.holidays.calendaravailabilities.FormerlyConfirmedContent
import app.holidays.calendaravailabilities.NeverConfirmedContent
import app.holidays.calendaravailabilities.NotConfirmedAdNotBookableContent
import app.holidays.calendaravailabilities.RecentlyConfirmedContent
import app.ui.actions.ActionLambda
import app.ui.callbacks.CallbackLambda
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose.ScreenContentLambda2
import app.ui.compose.noWhenBranchMatched
import app.ui.icons.selectedStateIcon
import app.ui.lambdas.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.login.LoginButtonContents
import app.ui.res.localizedString
import app.ui.resources.ResourcesLambda
import fr.ixvator.features.login.login.LoginButton
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

/**
 * Composable content lambda shared by several screens; [kind] selects which content is rendered.
 */
class ConsentDialogContentLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
    private val flag: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 2, storing onClick as target and text as value; flag is forwarded to
     * ActionButton.
     */
    constructor(onClick: Function1<*, *>, text: String, flag: Boolean) : this(2, onClick, text, flag)

    /**
     * Caller picks the kind; note the argument order differs from the private constructor, with
     * value first and target third.
     */
    constructor(value: Any?, flag: Boolean, target: Any?, kind: Int) : this(kind, target, value, flag)

    /**
     * Builds kind 3, storing resources as target and onClick as value; flag goes to the labelled
     * LoginButton.
     */
    constructor(flag: Boolean, onClick: Function0<*>, resources: Resources) : this(3, resources, onClick, flag)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                // value must be the ConsentManager and target the refuse callback; both are passed
                // on to ScreenContentLambda2 with flag and index.
                val consentManager = value as ConsentManager
                val onRefuse = target as Function1<*, *>
                val scope = p1 as ColumnScope
                val index = p2 as Int?
                val composer = p3 as Composer
                val changed = p4 as Int
                // If the caller left the scope bits (mask 6) unset, the scope is compared and
                // marked changed (4) or unchanged (2).
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Same for index in mask 0x30: 32 if changed, 16 if not; with changed 0 and
                // nothing changed, dirty becomes 2 or 16 = 18.
                dirty = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                // shouldExecute receives false only when the masked bits equal 146 (scope and
                // index unchanged, bit 128 set, bit 1 clear); for dirty 18 it receives true and
                // the content runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Only the scope bits (dirty and 0xe) are forwarded, since the inner lambda
                    // receives just the scope.
                    composableLambda(composer, 2136503707, true, ScreenContentLambda2(flag, consentManager, onRefuse, index, 2))
                        .invoke(scope, composer, dirty and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val onClick = value as () -> Unit
                val modifier = target as Modifier
                val info = p2 as CalendarAvailabilitiesInfo
                val composer = p3 as Composer
                // Each status gets its own replace-group key, so a status change swaps the content
                // instead of reusing another branch's slots.
                val status = info.status
                // NotApplicable renders nothing but still opens and closes its group.
                if (status is CalendarAvailabilitiesConfirmationStatus.NotApplicable) {
                    composer.startReplaceGroup(-460988787)
                    composer.endReplaceGroup()
                } else if (status is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable) {
                    composer.startReplaceGroup(-460985649)
                    NotConfirmedAdNotBookableContent(0, composer, modifier, onClick, flag)
                    composer.endReplaceGroup()
                } else if (status is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed) {
                    composer.startReplaceGroup(-460975534)
                    NeverConfirmedContent(modifier, composer, 0)
                    composer.endReplaceGroup()
                } else if (status is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed) {
                    composer.startReplaceGroup(-460971179)
                    FormerlyConfirmedContent(modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Any status outside the five handled types throws the error built by
                    // noWhenBranchMatched.
                    if (status !is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed) {
                        throw noWhenBranchMatched(composer, -460991980, false)
                    }
                    composer.startReplaceGroup(-1405057936)
                    RecentlyConfirmedContent(status, info.title, info.subtitle, modifier, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val onClick = target as Function1<*, *>
                val text = value as String
                val selected = p2 as Boolean
                val composer = p3 as Composer
                val style = ButtonIntent.Support
                // Selected buttons show selectedStateIcon and take the label from the other string
                // resource.
                val icon = if (selected) selectedStateIcon() else null
                val label = localizedString(if (selected) 2132090379 else 2132090376, composer)
                // The callback is rebuilt on first composition (rememberedValue is Composer.Empty)
                // or when onClick or text changes, so it captures the current pair.
                val invalid = composer.changed(onClick) or composer.changed(text)
                var callback = composer.rememberedValue()
                if (invalid || callback === Composer.Empty) {
                    callback = CallbackLambda(10, onClick, text)
                    composer.updateRememberedValue(callback)
                }
                ActionButton(callback as () -> Unit, label, Modifier, null, null, style, false, icon, null, flag, null, composer, 196608, 3416)
            }
            else -> {
                val onClick = value as () -> Unit
                val resources = target as Resources
                val loading = p2 as Boolean
                val composer = p3 as Composer
                val empty = Composer.Empty
                // Loading draws a LoginButton with loading content and an ActionLambda(2)
                // remembered once and never rebuilt.
                if (loading) {
                    composer.startReplaceGroup(1197334084)
                    var action = composer.rememberedValue()
                    if (action === empty) {
                        action = ActionLambda(2)
                        composer.updateRememberedValue(action)
                    }
                    LoginButton(false, true, action as () -> Unit, null, LoginButtonContents.loadingContent, composer, 25014, 8)
                    composer.endReplaceGroup()
                } else {
                    if (loading) {
                        throw noWhenBranchMatched(composer, 1197333937, false)
                    }
                    composer.startReplaceGroup(1197347257)
                    // The semantics block is rebuilt on first composition or when a different
                    // Resources instance arrives.
                    val invalid = composer.changedInstance(resources)
                    var properties = composer.rememberedValue()
                    if (invalid || properties === empty) {
                        properties = ResourcesLambda(10, resources)
                        composer.updateRememberedValue(properties)
                    }
                    val modifier = Modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
                    val content = LoginButtonContents.labelContent
                    LoginButton(flag, false, onClick, modifier, content, composer, 24624, 0)
                    composer.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
