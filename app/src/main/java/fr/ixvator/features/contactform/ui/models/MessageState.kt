package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import areacode2.AreaCode
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

/**
 * Contact form state models
 *
 * @property message current input message
 * @property title message title
 * @property placeholder message placeholder
 * @property isPhoneNumberRequired indicate if a phone number is required in the form
 * @property error model with the input error
 * @property isValid indicate if the input are valid
 * @property showSolicitationWarning indicate if the solicitation warning should be displayed
 */
@Parcelize
data class MessageState(
    val message: String?,
    val maxCharacterCount: Int,
    val pseudo: String?,
    val title: TextResource?,
    val placeholder: TextResource?,
    val hasAlreadyBeenContacted: Boolean,
    val isPhoneNumberRequired: Boolean,
    val phoneNumber: PhoneNumber?,
    val areaCodes: kotlinx.collections.immutable.ImmutableList<AreaCode>,
    val isLoading: Boolean,
    val error: MessageError?,
    val isValid: Boolean,
    val lastSeenState: LastSeenState,
    val showSolicitationWarning: Boolean,
) : Parcelable
