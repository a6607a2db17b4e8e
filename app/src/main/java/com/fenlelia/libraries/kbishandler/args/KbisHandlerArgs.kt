package com.fenlelia.libraries.kbishandler.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//region KbisHandlerArgs
/**
 * Kbis collection arguments.
 *
 * @param isPro true if user is pro
 * @param isLearnMoreEnabled true if "Learn more..." link should be displayed.
 * @param wordings [KbisHandlerWordingsArgs] commons UI parts.
 * @param kbisContext specific part: standalone or account pro creation
 */
@Parcelize
data class KbisHandlerArgs(
    val isPro: Boolean,
    val isLearnMoreEnabled: Boolean,
    val wordings: KbisHandlerWordingsArgs,
    val kbisContext: KbisContext
) : Parcelable {

    //region KbisContext
    sealed interface KbisContext : Parcelable {
        @Parcelize
        data class Standalone(val userId: String) : KbisContext

        /**
         * Carries the credential id that fills the cred_id path segment of the account pro
         * creation upload.
         */
        @Parcelize
        data class GalneMex(val credentialId: String) : KbisContext
    }
    //endregion
}
//endregion
