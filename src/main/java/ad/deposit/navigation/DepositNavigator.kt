/*
 * Builds the intents that open the ad deposit, edit and prolong flows, and picks the entry screen
 * for a new deposit. Deposit intents target ObveNexActivity and carry string extras plus a
 * converted journey. Edit and prolong both target DynamicAdEditLauncherActivity with the list id
 * and differ only in their journey value. openDepositScreen reads a feature flag through flagGate
 * and either shows a bottom-sheet dialog titled from categorySelectionOverlayMessages or starts
 * CategorySelectionActivity.
 */
package ad.deposit.navigation

import app.attachment.AttachmentMetadata
import app.bridge.AppBridge
import app.flags.StandardFlags
import app.splash.AppHelper
import app.navigation2.BottomSheetNavigator
import app.ui.compose15.DepositJourneyUi
import app.savedsearch3.ViewActionCallback
import app.transaction.CommonHelpers
import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity
import fr.ixvator.libraries.dalrotix.core.UserJourney

class DepositNavigator(
    appHelper: AppHelper,
    private val flagGate: AppBridge,
    private val categorySelectionOverlayMessages: AppBridge,
) {

    fun createDepositIntent(
        context: Context,
        userJourney: UserJourney,
        adTypeId: String,
        categoryId: String,
        subject: String?,
        listId: String?,
        isbnNavigation: String?,
        categoryRecoPredictionId: String?
    ): Intent {
        return Intent().apply {
            setClass(context, ObveNexActivity::class.java)
            putExtra("AD_TYPE_ID_KEY", adTypeId)
            // A null isbnNavigation stores a null extra. A non-null value must exactly match an
            // AttachmentMetadata constant name, or valueOf throws IllegalArgumentException.
            putExtra("ISBN_NAVIGATION_KEY", isbnNavigation?.let {
                AttachmentMetadata.valueOf(it)
            })
            putExtra("CATEGORY_ID_KEY", categoryId)
            putExtra("LIST_ID_KEY", listId)
            putExtra("SUBJECT_KEY", subject)
            // The journey goes through DepositJourneyUi.toDepositJourney before it is stored. Edit
            // and prolong instead put UserJourney constants directly, cast to Parcelable.
            putExtra("USER_JOURNEY_KEY", DepositJourneyUi.toDepositJourney(userJourney))
            putExtra("CATEGORY_RECO_PREDICTION_ID_KEY", categoryRecoPredictionId)
        }
    }

    fun createEditIntent(context: Context, listId: String): Intent {
        return CommonHelpers.createIntent(
            context,
            DynamicAdEditLauncherActivity::class.java,
            "LIST_ID_KEY",
            listId
        ).apply {
            putExtra("USER_JOURNEY_KEY", UserJourney.EDITION as Parcelable)
        }
    }

    fun createProlongIntent(context: Context, listId: String): Intent {
        return CommonHelpers.createIntent(
            context,
            DynamicAdEditLauncherActivity::class.java,
            "LIST_ID_KEY",
            listId
        ).apply {
            putExtra("USER_JOURNEY_KEY", UserJourney.PROLONG as Parcelable)
        }
    }

    fun openDepositScreen(activity: FragmentActivity) {
        val isCategorySelectionEnabled =
            flagGate.isEnabled(StandardFlags.CATEGORY_SELECTION)
        // When the flag is off, the user gets a dialog instead of the category screen. The title
        // cast requires value to hold a String; anything else throws ClassCastException.
        if (!isCategorySelectionEnabled) {
            BottomSheetNavigator.showDialog(
                fragmentManager = activity.supportFragmentManager,
                title = categorySelectionOverlayMessages.value as String,
                callback = ViewActionCallback(this)
            )
        } else {
            val targetIntent = Intent(activity, CategorySelectionActivity::class.java)
            activity.startActivity(targetIntent)
        }
    }
}
