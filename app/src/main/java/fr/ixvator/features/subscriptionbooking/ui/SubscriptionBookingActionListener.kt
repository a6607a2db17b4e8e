/*
 * Declares the callbacks a subscription booking UI can fire, each as a function-typed property
 * whose getter returns a lambda that does nothing. An implementer overrides only the events it
 * handles, and every other event stays a no-op, so adding a property here breaks no existing
 * implementation.
 */
package fr.ixvator.features.subscriptionbooking.ui

interface SubscriptionBookingActionListener {

    /**
     * These properties have no backing field, so the getter runs on each read; an implementation
     * may override with a val or a custom getter.
     */
    val onNextPressed: () -> Unit get() = {}

    val onBackPressed: () -> Unit get() = {}

    val loadBookableProductsRetry: () -> Unit get() = {}

    val onLastBookingStatusLoadingRetry: () -> Unit get() = {}

    /**
     * The index is passed on unchecked, so its valid range is the implementer's concern.
     */
    val onPackageSelected: (index: Int) -> Unit get() = {}

    val onInvoiceSelectedAsPaymentMethod: () -> Unit get() = {}

    val onDirectDebitSelectedAsPaymentMethod: () -> Unit get() = {}

    val onGoToMainScreen: () -> Unit get() = {}

    val onNavigationToMyAds: () -> Unit get() = {}

    /**
     * The Boolean carries the new toggle state, unlike onTogglePreviousBenefits, which takes no
     * argument.
     */
    val onDirectDebitPaymentAllowanceToggled: (userHasAgreedToDirectDebit: Boolean) -> Unit get() = {}

    val onUserConsentToggled: (userHasAgreed: Boolean) -> Unit get() = {}

    val resetSnackBarMessage: () -> Unit get() = {}

    val onUserEventBottomSheetValueSelected: (index: Int) -> Unit get() = {}

    val onBottomSheetCancel: () -> Unit get() = {}

    val onFinish: () -> Unit get() = {}

    val onPagerElementHasBeenChanged: (position: Int) -> Unit get() = {}

    val onAdVolumeDropDownClicked: () -> Unit get() = {}

    val onAdVolumeTextClicked: () -> Unit get() = {}

    val onCountryCodeDropDownClicked: () -> Unit get() = {}

    val onProPackageDropDownClicked: () -> Unit get() = {}

    val onSalutationDropdownClicked: () -> Unit get() = {}

    val onCompanyNameChanged: (value: String) -> Unit get() = {}

    val onAccountOwnerChanged: (value: String) -> Unit get() = {}

    val onIbanChanged: (iban: String) -> Unit get() = {}

    val onFirstNameChanged: (firstName: String) -> Unit get() = {}

    val onLastNameChanged: (lastName: String) -> Unit get() = {}

    val onStreetChanged: (street: String) -> Unit get() = {}

    val onZipChanged: (zip: String) -> Unit get() = {}

    val onCityChanged: (city: String) -> Unit get() = {}

    val onCountryDropDownClicked: () -> Unit get() = {}

    val onEmailChanged: (email: String) -> Unit get() = {}

    val onPhoneNumberChanged: (phoneNumber: String) -> Unit get() = {}

    val onTogglePreviousBenefits: () -> Unit get() = {}
}
