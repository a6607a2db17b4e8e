/*
 * Builds explicit intents that open an in-app update activity and pass it the requested Action
 * under ACTION_KEY.
 */
package fr.ixvator.features.inappupdate

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class InAppUpdateNavigator @Inject constructor() {

    companion object {
        const val ACTION_KEY = "action"

        @VisibleForTesting
        const val CLASS_NAME = "fr.ixvator.features.inappupdate.ui.InAppUpdateActivity"
    }

    @Parcelize
    enum class Action : Parcelable {
        START_UPDATE,
        FINISH_FLEXIBLE
    }

    fun newIntent(
        context: Context,
        action: Action
    ) = Intent()
        .apply {
            setClassName(
                context.packageName,
                CLASS_NAME
            )
            // NEW_TASK lets a non-activity context start it, and CLEAR_TOP clears any activities
            // above an existing instance.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // The cast selects the Parcelable overload of putExtra, so the receiver must read the
            // value back as a Parcelable.
            putExtra(
                ACTION_KEY,
                action as Parcelable
            )
        }
}
