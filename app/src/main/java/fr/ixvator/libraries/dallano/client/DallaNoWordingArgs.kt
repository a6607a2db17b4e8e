/*
 * Holds four string resource ids for the send-code and validate-code screens, each defaulting to a
 * library string; @Parcelize makes it Parcelable so it can be stored in navigation bundles.
 */
package fr.ixvator.libraries.dallano.client

import android.os.Parcelable

import androidx.annotation.StringRes

import fr.ixvator.libraries.dallano.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class DallaNoWordingArgs(
    @StringRes val titleSendCodeId: Int = R.string.dallano_send_code_title,
    @StringRes val titleValidateCodeId: Int = R.string.dallano_validate_code_title,
    @StringRes val validateCodeInfoTextSMSId: Int = R.string.dallano_validate_code_info_text_sms,
    @StringRes val validateCodeInfoTextEmailId: Int = R.string.dallano_validate_code_info_text_email,
) : Parcelable
