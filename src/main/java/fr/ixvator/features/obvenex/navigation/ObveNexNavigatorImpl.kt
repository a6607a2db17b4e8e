package fr.ixvator.features.obvenex.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.features.obvenex.CategorySelectionNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.obvenex.mapper.toDepositUserJourney
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity
import fr.ixvator.features.scopeunauthorized.R
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.scopeauthorized.entity.AdLifeScopes

import javax.inject.Inject

/**
 * Implementation of [ObveNexNavigator] used to navigate to the Deposit screen.
 */
internal class ObveNexNavigatorImpl @Inject constructor(
    private val categorySelectionNavigator: CategorySelectionNavigator,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val scopeUnauthorizedNavigator: ScopeUnauthorizedNavigator
) : ObveNexNavigator {

    /**
     * Extra keys shared with the screens that read these intents; renaming a value breaks the
     * reading side, which looks extras up by these exact strings.
     */
    companion object {
        const val LIST_ID_KEY = "list_id"
        const val USER_JOURNEY_KEY = "USER_JOURNEY_KEY"
        const val SUBJECT_KEY = "SUBJECT_KEY"
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        const val ROOT_CATEGORY_ID_KEY = "ROOT_CATEGORY_ID_KEY"
        const val AD_TYPE_ID_KEY = "AD_TYPE_ID_KEY"
        const val BOOK_INFORMATION_NAVIGATION_KEY =
            "BOOK_INFORMATION_NAVIGATION_KEY"
        const val BOOK_INFORMATION_KEY = "BOOK_INFORMATION_KEY"
        const val QUOTAS_ACTION_TYPE_BANNER = "QUOTAS_ACTION_TYPE_BANNER"
        const val DEPOSIT_SCOPE_TRACKING_NAME = "depository"
        /**
         * Separate keys used only by the edit launcher intent, distinct from LIST_ID_KEY and
         * USER_JOURNEY_KEY used by the deposit intent.
         */
        const val KEY_LIST_ID = "KEY_LIST_ID"
        const val KEY_USER_JOURNEY = "KEY_USER_JOURNEY"
    }

    /**
     * @return An [Intent] aiming to create an ad using the mandatory arguments.
     *
     * @param context A [Context]
     * @param userJourney A [UserJourney] using the definition [UserJourney].
     * @param adTypeId A [String] defining the ad's type.
     * @param categoryId A [String] representing an ad associated category.
     * @param rootCategoryId A [String] representing the ad's root category.
     * @param subjectTitle A [String] giving information on the ad's title when needed.
     * @param listId A [String] giving information on the ad being used.
     * @param option A [String] giving information when using the book category option.
     * @param quotasBannerType A [ObraRexQuotasAction.Type] representing the quotas banner type.
     */
    override fun newIntent(
        context: Context,
        userJourney: UserJourney,
        adTypeId: String,
        categoryId: String,
        rootCategoryId: String,
        subjectTitle: String?,
        listId: String?,
        option: String?,
        quotasBannerType: ObraRexQuotasAction.Type?,
    ): Intent = Intent().apply {
        setClass(context, ObveNexActivity::class.java)
        // Stored as the deposit-side journey, so passing AD_ACTION here throws before any intent
        // is returned.
        putExtra(USER_JOURNEY_KEY, userJourney.toDepositUserJourney())
        putExtra(AD_TYPE_ID_KEY, adTypeId)
        putExtra(CATEGORY_ID_KEY, categoryId)
        putExtra(ROOT_CATEGORY_ID_KEY, rootCategoryId)
        putExtra(SUBJECT_KEY, subjectTitle)
        putExtra(LIST_ID_KEY, listId)
        // A non-null option must exactly match a NavigationOption constant name, or valueOf throws
        // IllegalArgumentException; null leaves the extra null.
        putExtra(BOOK_INFORMATION_NAVIGATION_KEY, option?.let { NavigationOption.valueOf(it) })
        // Null banner type and null subject or list ID are still written as extras holding null.
        putExtra(QUOTAS_ACTION_TYPE_BANNER, quotasBannerType)
    }

    /**
     * @return An [Intent] aiming to create an ad by category selection view.
     *
     * @param context A [Context]
     *
     */
    override fun newIntent(context: Context) = categorySelectionNavigator.newIntent(context)

    /**
     * Will first to verify that the user is authorize to access the Deposit scope.
     * If the user is authorized the Deposit screen will be access
     * otherwise a scopeUnauthorized page is displayed instead.
     *
     * @param activity The current [FragmentActivity] used to start the navigation.
     * @param intentFlags Not used by this implementation.
     * @param shouldFinishCurrentActivity Not used by this implementation.
     */
    override fun startDepositWhenAuthorized(
        activity: FragmentActivity,
        intentFlags: Int?,
        shouldFinishCurrentActivity: Boolean,
    ) {
        // Only the CreateAd scope is checked; intentFlags and shouldFinishCurrentActivity are
        // ignored on both branches.
        if (scopeAuthorizedUseCase.isScopeAuthorized(AdLifeScopes.CreateAd)) {
            // Goes through category selection instead of the full deposit intent, since no
            // category or journey is known yet.
            val intent = newIntent(context = activity)
            activity.startActivity(intent)
        } else {
            // Unauthorized users get a dialog on the current activity instead of a new screen.
            startUnauthorizedScopeAdDeposit(activity = activity)
        }
    }

    /**
     * Navigates to ScopeUnauthorised feature.
     *
     * @param activity the current [FragmentActivity] whose fragment manager shows the dialog
     */
    @Suppress("MaxLineLength")
    private fun startUnauthorizedScopeAdDeposit(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // The factory is only invoked when needed, and the navigator's tag identifies the dialog
        // in the fragment manager.
        fragmentManager.showDialogFragmentLazy(
            tag = scopeUnauthorizedNavigator.getFragmentTag(),
            dialogFragmentFactory = ::getScopeUnauthorizedDialogFactory
        )
    }

    /**
     * Builds the scopeUnauthorized dialog shown for the Deposit scope.
     */
    private fun getScopeUnauthorizedDialogFactory(): DialogFragment =
        scopeUnauthorizedNavigator.newInstance(
            args = ScopeUnauthorizedArgs(
                imageResId = R.drawable.scope_unauthorized_illustration_image,
                titleResId = R.string.scope_unauthorized_deposit_title,
                descriptionResId = R.string.scope_unauthorized_deposit_description,
                buttonLabelResId = R.string.scope_unauthorized_deposit_url_customer_service_prod,
                trackingScopeValue = DEPOSIT_SCOPE_TRACKING_NAME
            )
        )

    // Opens the edit launcher for the given ad and journey
    override fun newEditProlongIntent(
        context: Context,
        adId: String,
        userJourney: UserJourney
    ): Intent {
        // Targets the edit launcher, not the deposit activity, and keeps the journey as a
        // UserJourney instead of converting it.
        return Intent(context, DynamicAdEditLauncherActivity::class.java).apply {
            putExtra(KEY_LIST_ID, adId)
            // The cast makes the Parcelable putExtra overload get picked; it throws
            // ClassCastException if UserJourney does not implement Parcelable.
            putExtra(KEY_USER_JOURNEY, userJourney as Parcelable)
        }
    }
}
