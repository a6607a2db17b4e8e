/*
 * Declares a three-part contract. Presenter takes user actions, page changes and attach, detach
 * and state hooks. View offers dialogs, snackbars, screen setup and navigation, and the presenter
 * receives it through onAttachView together with a Lifecycle. State is a Parcelable snapshot that
 * saveState produces and initState takes back. onDetachView receives only the Lifecycle.
 */
package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.search.SearchRequestModel;

import java.util.Map;

public interface AdViewContainerContract {

    /**
     * Methods called from the view side: click handlers, page changes, login needs, and the
     * attach, detach and state hooks around them.
     */
    interface Presenter {

        void onInit();

        void onZalroRenNeedLogin();

        void onCallClicked();

        void onSendMessageClicked();

        /**
         * The ad is nullable, so an implementation must handle a selected page with no ad.
         * adPosition and count are always reported together for that page.
         */
        void onPageSelected(@Nullable Ad ad,
                            int adPosition,
                            int count);

        /**
         * saveState produces a State snapshot and initState takes one back. initState accepts
         * null, so it may be called before any snapshot exists.
         */
        State saveState();

        void initState(@Nullable State state);

        void onSaveAdClicked();

        /**
         * Both attach and detach take a Lifecycle, but the View is passed only on attach. Later
         * View calls rely on the reference handed over here, since the click methods carry no view
         * parameter.
         */
        void onAttachView(@NonNull View view, @NonNull Lifecycle lifecycle);

        void onDetachView(@NonNull Lifecycle lifecycle);

        void onModifyClicked();

        void onDeleteClicked();

        void onOptionClicked();

        void onCalendarClicked();

        void onBuyerOfferClicked();

        void onDirectPaymentClicked();

        void onUrlRedirectClicked();

        void onNavigateToZalroRenRequested();
    }

    /**
     * Operations available to the presenter: dialogs, snackbars, navigation, bottom-bar and
     * calendar updates, and screen setup.
     */
    interface View {

        void addDataAndNotify(@NonNull SearchResults searchResults);

        void showCannotGetPhoneDialog();

        void showPhoneNotVisibleDialog(@NonNull Ad ad);

        void showCallContactDialog(@NonNull Ad ad,
                                   @NonNull String phone);

        void showDisplayPhoneNotAuthorizedDialog();

        void navigateToZalroRen(@Nullable Ad ad,
                               @NonNull SearchRequestModel searchRequestModel,
                               @Nullable String subject);

        void showQuickReplyDialog(@NonNull Ad ad, Map<String, String> templateMessage);

        void showLoginWithBundle(@NonNull Bundle bundle);

        void setupForSelfUserAd();

        /**
         * Takes seven booleans by position, so swapping two of them still compiles. Callers must
         * follow the declared names in order. The ad parameter carries no nullness annotation.
         */
        void setupForConsultation(Ad ad, boolean userAlreadyPlacedAnOffer, boolean adIsNotDeleted,
                                  boolean openingTimestampIsSet, boolean isBookingActivated,
                                  boolean isOfferOptionActivated, boolean
                                          directPaymentEligibilityCheckSucceeded);

        void showDeleteBlocked();

        void showModifyBlocked();

        void showModifyOnWeb(@NonNull Ad ad);

        void showCategoryLockedForModification(@NonNull OldCategory category);

        void setBottomBarAdSaved();

        void setBottomBarAdNotSaved();

        void showSaveAdSuccessSnackBar();

        void showSaveAdFailureSnackBar();

        void showDeleteAdFailureSnackBar();

        void hideOptions();

        void showAdDeletionConfirmationForPro(@NonNull Ad ad);

        void showAdDeletionConfirmationForPart(@NonNull Ad ad);

        void navigateToAdAction(@NonNull Ad ad);

        void navigateToBooking(@NonNull Ad ad);

        void showCreateBuyerOfferForm(@NonNull Ad ad, @NonNull User user);

        void showBuyerOfferOnBoarding(@NonNull Ad ad, @NonNull User user);

        void showDirectPaymentForm(@NonNull Ad ad, @NonNull User user);

        void enableCalendar();

        void hideCalendar();

        void disableCalendar();

        void openCalendarLink(@NonNull String bookingLink);

        void navigateToLegacyAdAction(@NonNull Ad ad);

        /**
         * results and clientData are non-null, while requestModel may be null. from and
         * nbItemsToDisplay are plain ints, and this declaration enforces no range on them.
         */
        void showAds(@NonNull SearchResults results,
                     @NonNull Map<String, Object> clientData,
                     int from,
                     int nbItemsToDisplay,
                     @Nullable SearchRequestModel requestModel);

        void showDirectPaymentScreen(@NonNull String paymentUrl, @NonNull Map<String, String> headers);

        void displayBrowserForRedirection(@NonNull String redirectionUrl);

        void showUnavailableCalendarDialog();

        void restartApp();
    }

    /**
     * Extends Parcelable, so a snapshot can be written into an Android Bundle or Parcel.
     * getAdReferrerInfo is the only getter marked nullable.
     */
    interface State extends Parcelable {
        int getSource();

        int getLatestPosition();

        SearchRequestModel getSearchRequestViewModel();

        boolean isSoyouzVerified();

        @Nullable
        AdReferrerInfo getAdReferrerInfo();

        ProStore getProStore();
    }

}
