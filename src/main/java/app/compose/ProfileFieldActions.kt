/*
 * Bundles several unrelated one-argument callbacks that all close over one string and picks one by
 * kind. Branches 0 and 14 and the fallback set semantics for accessibility and tests, 25 and 26
 * transform text, and 27 and 28 return an updated copy of an EditProfileInfo. Each branch casts
 * arg to the type it expects, so a wrong argument throws ClassCastException. Semantics branches
 * return Unit, and the rest return the new value.
 */
package app.compose

import E1.w_2
import E1.x_2
import androidx.camera.core.impl.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import contact.validation.ContactInfoValidator
import contact.validation.ValidationResult
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.UserNameStatus

/**
 * Callbacks that work on a single string; [kind] selects which one runs.
 */
class ProfileFieldActions(
    @JvmField val value: String,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val receiver = arg as SemanticsPropertyReceiver
            w_2.r(receiver, value)
            Unit
        }
        14 -> {
            val receiver = arg as SemanticsPropertyReceiver
            w_2.e(receiver)
            receiver.contentDescription = value
            x_2.a(receiver)
            receiver.testTag = "TestTag::LegalCheckbox"
            Unit
        }
        25 -> {
            var text = arg as String
            // A blank argument shorter than value is replaced by value. For example, "" with value
            // "abc" gives "abc", while three spaces with value "ab" stay unchanged.
            if (text.isBlank()) {
                if (text.length < value.length) {
                    text = value
                }
            } else {
                text = c_2.q(value, text)
            }
            text
        }
        // IntRange bounds are inclusive: with value "hello", 1..3 gives "ell". A range outside the
        // string throws.
        26 -> value.substring(arg as IntRange)
        27 -> {
            val info = arg as EditProfileInfo
            // Text longer than 300 characters is cut to its first 300. Any earlier biography error
            // is cleared.
            info.copy(biography = value.take(300), biographyError = null)
        }
        28 -> {
            val info = arg as EditProfileInfo
            // Email and phone detection both map to one error. The user name is stored even when
            // it is invalid.
            val status = when (ContactInfoValidator.classify(value)) {
                ValidationResult.TOO_LONG -> UserNameStatus.UserNameError.TooLong
                ValidationResult.TOO_SHORT -> UserNameStatus.UserNameError.TooShort
                ValidationResult.EMAIL_DETECTED,
                ValidationResult.PHONE_NUMBER_DETECTED -> UserNameStatus.UserNameError.ContainsEmailOrPhone
                ValidationResult.VALID -> UserNameStatus.Valid
                ValidationResult.EMPTY -> UserNameStatus.UserNameError.Empty
            }
            info.copy(userName = value, userNameStatus = status)
        }
        else -> {
            // Any kind without its own branch only sets the content description.
            val receiver = arg as SemanticsPropertyReceiver
            receiver.contentDescription = value
            Unit
        }
    }
}
