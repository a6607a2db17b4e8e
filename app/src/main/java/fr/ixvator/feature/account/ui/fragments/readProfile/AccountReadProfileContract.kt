/*
 * Declares the contract between the read-profile screen and its presenter. The View exposes text
 * setters for each profile field, visibility toggles, hint toggles, and calls for the personal
 * data request button and its outcome messages. The Presenter receives the View and the user's
 * edit and send-data actions, and drives the View through these calls.
 */
package fr.ixvator.feature.account.ui.fragments.readProfile

interface AccountReadProfileContract {

    interface View {

        //
        // Fill Views
        //

        fun setFirstName(firstName: String)

        fun setLastName(lastName: String)

        fun setPseudo(pseudo: String)

        fun setCompanyName(companyName: String)

        fun setSectorActivity(sectorActivity: String)

        fun setSiret(siret: String)

        fun setGender(gender: String)

        fun setBirthDate(birthDate: String)

        fun setPostalAddress(postalAddress: String)

        fun setPostalCode(postalCode: String)

        fun setPhoneNumber(phoneNumber: String)

        fun setAccountCategory(accountCategory: String)

        fun setAccountInterest(accountInterest: String)

        //
        // Show / Hide Views
        //

        fun setFirstNameVisibility(visibility: Int)

        fun setLastNameVisibility(visibility: Int)

        fun setPseudoVisibility(visibility: Int)

        fun setGenderVisibility(visibility: Int)

        fun setBirthDateVisibility(visibility: Int)

        fun setPostalAddressVisibility(visibility: Int)

        fun setPostalCodeVisibility(visibility: Int)

        fun setPhoneNumberVisibility(visibility: Int)

        fun setAccountCategoryVisibility(visibility: Int)

        fun setAccountInterestVisibility(visibility: Int)

        fun displayProHideOtherView()

        fun displayOtherHideProViews()

        fun hideIdentitySpace()

        fun hideAddressSpace()

        fun hideBirthDateContainer()

        // Hint Texts
        fun setCompleteYourProfileHintVisibility(visibility: Int)

        fun setAddYourAddressHintVisibility(visibility: Int)

        fun setAddYourPhoneNumberHintVisibility(visibility: Int)

        fun setSocialCategoryHintVisibility(visibility: Int)

        fun setSocialInterestHintVisibility(visibility: Int)

        fun centerPostalIcon()

        fun setInterestIconVisibility(visibility: Int)

        // GDPR user data request
        fun showSendUserDataButton()

        fun hideSendUserDataButton()

        fun showUserDataRequestSentMessage()

        fun showUserDataRequestAlreadySentMessage()

        fun showUserDataRequestDefaultError()
    }

    interface Presenter {
        /**
         * attachView hands the presenter the View it drives, and detachView releases it; init and
         * unSubscribe form a matching start and stop pair for the presenter's work.
         */
        fun attachView(view: View)

        fun detachView()

        fun onEditClicked()

        fun onSendUserDataClicked()

        fun init()

        fun unSubscribe()
    }
}
