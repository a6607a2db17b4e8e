/*
 * Builds the ordered list of bottom bar items for an ad, taking one of two paths depending on
 * whether the logged-in user owns the ad. For an owned ad it returns the edit, options and delete
 * items, with edit and delete enabled by the account permissions. For any other ad it adds
 * contact, phone, calendar and saved items, then transaction items only when the ad is active and
 * not sold. Each handle function is an extension on a shared mutable list and appends at most one
 * item, so the order of the calls fixes the order of the items.
 */
package fr.ixvator.features.adview.oldbottombar

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.ad.isDonation
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.R
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.repositories.account.PermissionAccountRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase
import fr.ixvator.usecases.contactform.IsAdEligibleForContactFormUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase
import javax.inject.Inject

class OldBottomBarUseCase @Inject constructor(
    private val daltaDorAdUseCase: DaltaDorAdUseCase,
    private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
    private val isEligibleToDirectPaymentUseCase: IsEligibleToDirectPaymentUseCase,
    private val accountRepository: PermissionAccountRepository,
    private val userRepository: UserRepository,
    private val isAdEligibleForContactFormUseCase: IsAdEligibleForContactFormUseCase
) : OldBottomBarInteractor {

    /**
     * Fetched once, on first access, and kept for the life of this instance, so a later login or
     * logout is not seen by this object.
     */
    private val user: User by lazy { userRepository.getUser() }

    /**
     * Unlike user, both permissions are queried again from the repository on every read.
     */
    private val hasUpdatePermission: Boolean
        get() = accountRepository.getUpdateAdsPermission().isAllowed

    private val hasDeletePermission: Boolean
        get() = accountRepository.getDeleteAdsPermission().isAllowed

    override fun getBottomBarItems(ad: Ad): List<OldBottomBarItem> {
        return if (isUserAd(ad)) {
            userAdItems
        } else {
            getNotUserAdItems(ad)
        }
    }

    @VisibleForTesting
    internal fun isUserAd(ad: Ad): Boolean {
        // Both conditions must hold, and the store ids are compared ignoring case, so "AB12"
        // matches "ab12"; a user who is not logged in never owns an ad, even when the store ids
        // match.
        return (
            user.isLogged &&
                ad.storeId.equals(user.storeId, ignoreCase = true)
            )
    }

    @get:VisibleForTesting
    internal val userAdItems: List<OldBottomBarItem>
        get() {
            // A getter rather than a stored value, so each read builds a fresh list in the order
            // edit, options, delete.
            val list: MutableList<OldBottomBarItem> = ArrayList()
            list.handleEditState()
            list.handleOptionsState()
            list.handleDeleteState()
            return list
        }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleEditState() {
        // Without the permission the edit item is disabled rather than left out, so it is always
        // present.
        val state = if (hasUpdatePermission) {
            OldBottomBarItemData.State(OldBottomBarItemState.ENABLED)
        } else {
            OldBottomBarItemData.State(OldBottomBarItemState.DISABLED)
        }
        add(
            OldBottomBarItem(
                OldBottomBarOption.EDIT,
                state,
                R.layout.layout_bottom_bar_edit_item
            )
        )
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleOptionsState() {
        // Added unconditionally and always enabled, whatever the permissions.
        add(
            OldBottomBarItem(
                OldBottomBarOption.OPTIONS,
                OldBottomBarItemData.State(OldBottomBarItemState.ENABLED),
                R.layout.layout_bottom_bar_options_item
            )
        )
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleDeleteState() {
        // Follows the same pattern as edit, but reads the delete permission instead.
        val state = if (hasDeletePermission) {
            OldBottomBarItemData.State(OldBottomBarItemState.ENABLED)
        } else {
            OldBottomBarItemData.State(OldBottomBarItemState.DISABLED)
        }
        add(
            OldBottomBarItem(
                OldBottomBarOption.DELETE,
                state,
                R.layout.layout_bottom_bar_delete_item
            )
        )
    }

    @VisibleForTesting
    internal fun getNotUserAdItems(ad: Ad): List<OldBottomBarItem> {
        val list: MutableList<OldBottomBarItem> = ArrayList()
        // Contact-form eligibility splits this path: an eligible ad gets only CONTACT_FORM, while
        // any other ad gets PHONE_CALL plus one contact option, because the next two handlers
        // return early on the same check.
        list.handleContactFormState(ad)
        list.handlePhoneCallState(ad)
        list.handleContactState(ad)
        list.handleCalendarState(ad)
        list.handleSavedAdState(ad)

        // Transaction items are skipped when the ad is sold or its status is not Active; an active
        // ad with a pending transaction still reaches them, where its items are added but
        // disabled.
        when (@Suppress("ktlint:standard:max-line-length") ad.transactionStatus is AdTransactionStatus.Sold || ad.status != AdStatus.Active) {
            true -> Unit
            false -> {
                list.handleBuyerOfferState(ad)
                list.handleDirectPaymentState(ad)
                list.handleSecurePaymentState(ad)
            }
        }

        return list
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleBuyerOfferState(ad: Ad) {
        // The item is added only when the ad is eligible; a pending transaction keeps it in the
        // list but marks it disabled.
        if (isEligibleToP2PUseCase.isEligibleToBuyerOffer(ad)) {
            add(
                OldBottomBarItem(
                    OldBottomBarOption.BUYER_OFFER,
                    OldBottomBarItemData.State(
                        if (ad.transactionStatus is AdTransactionStatus.Pending) {
                            OldBottomBarItemState.DISABLED
                        } else {
                            OldBottomBarItemState.ENABLED
                        }
                    ),
                    R.layout.layout_bottom_bar_buyer_offer_item
                )
            )
        }
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleDirectPaymentState(ad: Ad) {
        // Both eligibility checks must pass before the direct payment item is added.
        if (isEligibleToDirectPaymentUseCase(ad) && isEligibleToP2PUseCase.isDirectPaymentEnableForPro(ad)) {
            add(
                OldBottomBarItem(
                    OldBottomBarOption.DIRECT_PAYMENT,
                    OldBottomBarItemData.State(
                        if (ad.transactionStatus is AdTransactionStatus.Pending) {
                            OldBottomBarItemState.DISABLED
                        } else {
                            OldBottomBarItemState.ENABLED
                        }
                    ),
                    if (isDonation(ad.parameters)) {
                        R.layout.layout_bottom_bar_donation_item
                    } else {
                        R.layout.layout_bottom_bar_direct_payment_item
                    }
                )
            )
        }
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleSecurePaymentState(ad: Ad) {
        // Follows the same rule as the other transaction items: the item is added only if
        // eligible, and is disabled while a transaction is pending.
        if (daltaDorAdUseCase.hasVehicleSecuredPayment(ad)) {
            add(
                OldBottomBarItem(
                    OldBottomBarOption.P2P_VEHICLE,

                    OldBottomBarItemData.State(
                        if (ad.transactionStatus is AdTransactionStatus.Pending) {
                            OldBottomBarItemState.DISABLED
                        } else {
                            OldBottomBarItemState.ENABLED
                        }
                    ),
                    R.layout.ad_view_bottom_bar_secured_payment_button
                )
            )
        }
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleContactFormState(ad: Ad) {
        // This is the mirror of the check in handlePhoneCallState and handleContactState, so
        // exactly one of the two contact paths runs.
        if (!isAdEligibleForContactFormUseCase(ad)) {
            return
        }

        add(
            OldBottomBarItem(
                OldBottomBarOption.CONTACT_FORM,
                OldBottomBarItemData.State(OldBottomBarItemState.ENABLED),
                R.layout.layout_bottom_bar_contactform_item
            )
        )
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handlePhoneCallState(ad: Ad) {
        if (isAdEligibleForContactFormUseCase(ad)) return

        // An ad without a phone still shows the call item, but disabled.
        val state = if (ad.hasPhone) {
            OldBottomBarItemData.State(OldBottomBarItemState.ENABLED)
        } else {
            OldBottomBarItemData.State(OldBottomBarItemState.DISABLED)
        }
        add(
            OldBottomBarItem(
                OldBottomBarOption.PHONE_CALL,
                state,
                R.layout.layout_bottom_bar_call_item
            )
        )
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleSavedAdState(ad: Ad) {
        // Always enabled; the saved flag travels separately in AdSavedState so the item can show
        // its current saved status.
        val state = OldBottomBarItemData.AdSavedState(OldBottomBarItemState.ENABLED, ad.isSaved)

        add(
            OldBottomBarItem(
                OldBottomBarOption.AD_SAVED,
                state,
                R.layout.layout_bottom_bar_ad_saved_item
            )
        )
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleCalendarState(ad: Ad) {
        // Requires ad.category to be non-null; a null category throws a NullPointerException for
        // every ad that is not the user's own.
        val categoryParentId = ad.category!!.categoryParentId

        // The calendar item appears only when the parent category equals CategoryId.Vacances as a
        // string, and it is enabled only if the ad has a calendar.
        if (categoryParentId == CategoryId.Vacances.toString()) {
            val state =
                OldBottomBarItemData.State(if (ad.hasCalendar) OldBottomBarItemState.ENABLED else OldBottomBarItemState.DISABLED)
            add(
                OldBottomBarItem(
                    OldBottomBarOption.CALENDAR,
                    state,
                    R.layout.layout_bottom_bar_calendar_item
                )
            )
        }
    }

    @VisibleForTesting
    internal fun MutableList<OldBottomBarItem>.handleContactState(ad: Ad) {
        if (isAdEligibleForContactFormUseCase(ad)) {
            return
        }
        // The option chosen here also selects the layout, so the item's id and its resource always
        // match.
        val contactOptionId = getContactOptionId(ad)
        add(
            OldBottomBarItem(
                contactOptionId,
                OldBottomBarItemData.State(OldBottomBarItemState.ENABLED),
                getContactOptionResource(contactOptionId)
            )
        )
    }

    /**
     * Precedence is checked top to bottom: a redirecting ad in the job category gives POSTULATE,
     * e.g. isZalroRenRedirection true with category.id equal to CategoryId.Emploi.OffresEmploi;
     * any other redirecting ad gives REDIRECTION_TO_WEB; a non-redirecting private ad gives
     * MESSAGING; and a company ad gives EMAIL.
     */
    private fun getContactOptionId(ad: Ad): OldBottomBarOption {
        val category = ad.category!!
        val isZalroRenRedirection = ad.isZalroRenRedirection
        // Compares the category's own id, not its parent id, and ignores case.
        val isJobCategory = CategoryId.Emploi.OffresEmploi.toString().equals(category.id, ignoreCase = true)
        val isPrivateAd = !ad.isCompanyAd

        @Suppress("ktlint:standard:max-line-length")
        return when {
            isZalroRenRedirection && isJobCategory -> OldBottomBarOption.POSTULATE
            isZalroRenRedirection -> OldBottomBarOption.REDIRECTION_TO_WEB
            isPrivateAd -> OldBottomBarOption.MESSAGING
            else -> OldBottomBarOption.EMAIL
        }
    }

    /**
     * MESSAGING and EMAIL share one layout; the -1 branch is never reached from
     * getContactOptionId, which only returns the four options mapped here.
     */
    private fun getContactOptionResource(optionId: OldBottomBarOption): Int {
        @Suppress("ktlint:standard:max-line-length")
        return when (optionId) {
            OldBottomBarOption.POSTULATE -> R.layout.layout_bottom_bar_postulate_item
            OldBottomBarOption.REDIRECTION_TO_WEB -> R.layout.layout_bottom_bar_redirect_to_web_item
            OldBottomBarOption.MESSAGING, OldBottomBarOption.EMAIL -> R.layout.layout_bottom_bar_messaging_item
            else -> -1
        }
    }
}
