/*
 * Builds an Intent that opens an activity named by a string in the caller's package, and holds the
 * request and result codes used with it.
 */
package fr.ixvator.features.accountpersonaldata

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class AccountPersonalDataNavigator @Inject constructor() {

    /**
     * The class is named as a string, so a wrong name fails only when the Intent is started.
     */
    fun newIntent(context: Context): Intent = Intent().setClassName(
        context.packageName,
        ACCOUNT_PERSONAL_LEGACY_DATA_ACTIVITY_CLASS_NAME
    )

    companion object {
        const val ACCOUNT_PERSONAL_DATA_REQUEST_CODE = 4242

        const val PROFILE_PSEUDO_UPDATED_RESULT_CODE = 1

        @VisibleForTesting
        const val ACCOUNT_PERSONAL_LEGACY_DATA_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.accountpersonaldata.legacy.ui.AccountPersonalDataActivity"
    }
}
