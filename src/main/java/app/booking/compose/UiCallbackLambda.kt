/*
 * Dispatches one shared callback class by index. Most cases adjust a semantics scope (heading,
 * role, checked state, live region) and return Unit. Others turn their argument into a string or a
 * Class, build JSON, or copy profile state with an error status set. Each case casts obj to the
 * type it expects, so a mismatched argument throws ClassCastException.
 */
package app.booking.compose

import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.zalrevik.model.BiographyErrorStatus
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import fr.ixvator.features.zalrevik.model.UserNameStatus
import json.AnswerJson
import json.JsonConfigBuilder
import semantics.Semantics
import semantics.SemanticsCheckbox
import semantics.SemanticsScope
import app.lanmetra.creation.ComposeHost
import app.parcel10.SerializableTarget

class UiCallbackLambda(val index: Int) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        when (this.index) {
            0 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            // Cases 1 and 2 ignore the argument and only return Unit.
            1 -> return Unit
            2 -> return Unit
            3 -> {
                Semantics.setRole((obj as SemanticsScope), 0)
                return Unit
            }
            4 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            5 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            6 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            7 -> {
                // Cases 7, 22, 25, 27 and the else branch only cast, so a wrong argument type
                // still throws ClassCastException.
                obj as SemanticsScope
                return Unit
            }
            8 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            // Builds JSON from the answer with a UiCallbackLambda(10) as its configuration block,
            // which sets explicitNulls to false on the builder.
            9 -> return ComposeHost.createJson(obj as AnswerJson, UiCallbackLambda(10))
            10 -> {
                (obj as JsonConfigBuilder).explicitNulls = false
                return Unit
            }
            // Strings pass through unchanged; case 16 accepts any CharSequence and converts it.
            11 -> return obj as String
            12 -> return (obj as AdImage).toString()
            13 -> return (obj as Variations).toString()
            14 -> {
                obj as DeleteAccountState
                // Always returns the DeleteAccountState class itself. Case 26 instead returns the
                // runtime class of obj, so a subclass instance yields the subclass there.
                return DeleteAccountState::class.java
            }
            15 -> return obj as String
            16 -> return (obj as CharSequence).toString()
            17 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            18 -> {
                SemanticsCheckbox.markChecked(obj as SemanticsScope)
                return Unit
            }
            19 -> {
                SemanticsCheckbox.markChecked(obj as SemanticsScope)
                return Unit
            }
            20 -> {
                (obj as JsonConfigBuilder).explicitNulls = false
                return Unit
            }
            21 -> {
                Semantics.heading(obj as SemanticsScope)
                return Unit
            }
            22 -> {
                obj as SemanticsScope
                return Unit
            }
            // copy returns a new EditProfileInfo with only this status replaced; the argument
            // itself is not modified.
            23 -> return (obj as EditProfileInfo).copy(biographyErrorStatus = BiographyErrorStatus.BlankBiography)
            24 -> return (obj as EditProfileInfo).copy(userNameStatus = UserNameStatus.UserNameError.ModerationError)
            25 -> {
                obj as SemanticsScope
                return Unit
            }
            26 -> return (obj as EditProfileInfoState)::class.java
            27 -> {
                obj as SemanticsScope
                return Unit
            }
            28 -> {
                Semantics.setLiveRegion((obj as SemanticsScope), 0)
                return Unit
            }
            else -> {
                obj as SerializableTarget
                return Unit
            }
        }
    }
}
