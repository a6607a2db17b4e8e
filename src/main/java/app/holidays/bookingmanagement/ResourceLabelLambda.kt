/*
 * Single-argument callback whose id selects what it does with the argument. Ids 0–2 turn a UiText
 * into a string through TextFormatter and the stored resources, returning an empty string when
 * resolution gives null. Id 4 looks up the label resource of an AccountFocusUiModel. Ids 3 and
 * 5–9, plus any other id, write accessibility semantics onto a SemanticsPropertyReceiver and
 * return Unit. The argument must match the type its id expects, or the cast throws
 * ClassCastException.
 */
package app.holidays.bookingmanagement

import accountfocus.AccountFocusUiModel
import android.content.res.Resources
import core.UnitValue
import formatting.TextFormatter
import functions.OneArgFunction
import roles.Roles
import semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import texts.UiText

/**
 * Lambda resolving labels and semantics from [resources]; [id] selects the variant.
 */
class ResourceLabelLambda(
    @JvmField val id: Int,
    @JvmField val resources: Resources
) : OneArgFunction {

    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                val uiText = o as UiText
                val resources = this.resources
                val label = TextFormatter.resolve(uiText, resources)
                // A null result becomes an empty string, so this branch always returns a non-null
                // String.
                return label ?: ""
            }
            // Ids 1 and 2 repeat id 0 exactly.
            1 -> {
                val uiText = o as UiText
                val label = TextFormatter.resolve(uiText, this.resources)
                return label ?: ""
            }
            2 -> {
                val uiText = o as UiText
                val label = TextFormatter.resolve(uiText, this.resources)
                return label ?: ""
            }
            3 -> {
                // Marks the node as a heading with a button role, then sets its content
                // description from a string resource.
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetters.heading(receiver)
                SemanticsSetters.setRole(receiver, Roles.button)
                val string = this.resources.getString(2132083152)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            4 -> {
                val accountFocusUiModel = o as AccountFocusUiModel
                // labelRes must name an existing string resource, or Resources.getString throws
                // Resources.NotFoundException.
                val labelRes = accountFocusUiModel.labelRes()
                val string = this.resources.getString(labelRes)
                return string
            }
            5 -> {
                // Ids 5 and 9 and the fallback set only a content description, each from a
                // different string resource.
                val receiver = o as SemanticsPropertyReceiver
                val string = this.resources.getString(2132083030)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            6 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Sets the live-region property before the description, so both are set on the
                // receiver.
                SemanticsSetters.setLiveRegion(receiver, 0)
                val string = this.resources.getString(2132083027)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            7 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Gives the node an image role along with its description.
                SemanticsSetters.setRole(receiver, Roles.image)
                val string = this.resources.getString(2132087444)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            8 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Follows the same heading, button role and description pattern as id 3, with
                // another string.
                SemanticsSetters.heading(receiver)
                SemanticsSetters.setRole(receiver, Roles.button)
                val string = this.resources.getString(2132087452)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            9 -> {
                val receiver = o as SemanticsPropertyReceiver
                val string = this.resources.getString(2132087447)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
            else -> {
                // Every id not handled above, including negatives, reaches this branch.
                val receiver = o as SemanticsPropertyReceiver
                val string = this.resources.getString(2132087459)
                SemanticsSetters.setContentDescription(receiver, string)
                return UnitValue.INSTANCE
            }
        }
    }
}
