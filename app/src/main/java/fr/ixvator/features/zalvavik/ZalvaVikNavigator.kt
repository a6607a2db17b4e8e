/*
 * Declares how to build an Intent to the ZalvaVik screen, with an optional Target to open.
 */
package fr.ixvator.features.zalvavik

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface ZalvaVikNavigator {
    @Parcelize
    enum class Target : Parcelable {
        PROFILE_PICTURE
    }

    /**
     * Target defaults to null, which lets callers open the screen without a specific target.
     */
    fun newIntent(context: Context, target: Target? = null): Intent

    companion object {
        const val REQUEST_CODE: Int = 142
        const val TARGET_KEY = "target_key"
        const val PROFILE_UPDATED_RESULT_CODE = 1
    }
}
