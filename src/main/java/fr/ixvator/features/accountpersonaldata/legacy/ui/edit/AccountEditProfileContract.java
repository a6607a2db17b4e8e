package fr.ixvator.features.accountpersonaldata.legacy.ui.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.references.City;
import fr.ixvator.features.accountpersonaldata.legacy.adapter.GenderItem;
import fr.ixvator.features.accountpersonaldata.legacy.event.DateSetEvent;
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus;
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory;

import java.util.List;
import java.util.Map;

/**
 * Define contract between view and presenter for the account profile edition
 */
public interface AccountEditProfileContract {

    /**
     * Contract between the activity method and the presenter
     */
    interface View {

        /**
         * Display datePicker
         */
        void displayDatePicker(int birthDateDay, int birthDateMonth, int birthDateYear, long minDate, long maxDate);

        /**
         * Set birthDate date
         *
         * @param date the birthdate
         */
        void setBirthDate(String date);

        /**
         * Show errors in view
         */
        void setErrorsInView(Map<String, String> errorMessages);

        /**
         * Hide error in view
         */
        void clearErrorsInViews();

        /**
         * Show progressDialog view
         */
        void showProgressDialog();

        /**
         * Show infoChanged view
         */
        void displayInfoChangedConfirmation();

        /**
         * Dismiss progressDialog view
         */
        void dismissProgressDialogIfShowing();

        /**
         * Finish activity
         */
        void backToPreviousPage();

        /**
         * Hide part specific views
         */
        void hidePartSpecificViews();

        /**
         * Show part specific views
         */
        void showPartSpecificViews();

        /**
         * Set siret part error
         *
         * @param resId res id error
         */
        void setSiretError(@StringRes int resId);

        /**
         * Set firstname part error
         *
         * @param resId res id error
         */
        void setFirstNameError(@StringRes int resId);

        /**
         * Set lastname part error
         *
         * @param resId res id error
         */
        void setLastNameError(@StringRes int resId);

        /**
         * Set pseudo part error
         *
         * @param resId res id error
         */
        void setPseudoError(@StringRes int resId);

        /**
         * Set postal address part error
         *
         * @param resId res id error
         */
        void setPostalAddressError(@StringRes int resId);

        /**
         * Set postal code part error
         *
         * @param resId res id error
         */
        void setPostalCodeError(@StringRes int resId);

        /**
         * Set siret disable edit part
         *
         * @param isEnable value
         */
        void setSiretEditable(boolean isEnable);

        /**
         * Set pseudo part view
         *
         * @param pseudo value
         */
        void setPseudo(String pseudo);

        /**
         * Set firstname part view
         *
         * @param firstName value
         */
        void setFirstName(String firstName);

        /**
         * Set lastname part view
         *
         * @param lastName value
         */
        void setLastName(String lastName);

        /**
         * Set company name part view
         *
         * @param companyName value
         */
        void setCompanyName(String companyName);

        /**
         * Set siret part view
         *
         * @param siret value
         */
        void setSiret(String siret);

        /**
         * Set postal address part view
         *
         * @param postalAddress value
         */
        void setPostalAddress(String postalAddress);

        /**
         * Set city,postlCode part view
         *
         * @param modelPlace value
         * @param postalCode value
         */
        void setCityZipCode(String modelPlace, String postalCode);

        /**
         * Set interest part view
         *
         * @param interest value
         */
        void setInterest(String interest);

        /**
         * Set sectorActivity part view
         *
         * @param sectorActivity value
         */
        void setSectorActivity(String sectorActivity);
        /**
         * Set civility part view
         *
         * @param civility value
         */
        void setCivility(int civility);

        /**
         * Set occupationnalCategory view
         *
         * @param occupationnalCategory value
         */
        void setOccupationalCategory(int occupationnalCategory);

        /**
         * Set error state
         *
         * @param errorType errorType
         */
        void setErrorState(@NonNull ErrorType errorType);

        /**
         * Reset the error state
         */
        void resetErrorState();

        /**
         * Fill the spinner of list of civilities
         *
         * @param defaultItem default item
         * @param values      items list
         */
        void fillAccountCivility(@NonNull String defaultItem, @NonNull List<GenderItem> values);

        /**
         * Fill the spinner of list of occupational category
         *
         * @param title occup category title
         * @param occupationalCategory      items list
         */
        void fillAccountOccupationalCategory(@NonNull String title, @NonNull List<AccountOccupationalCategory> occupationalCategory);

        /**
         * Hide the soft input keyboard
         */
        void hideKeyBoard();

        /**
         * Fill the autocompletion city/zipcode list
         *
         * @param zipcodeList zipcode list
         */
        void fillCityZipCode(List<City> zipcodeList);

        /**
         * Callback triggered when pseudo EditText is changed
         */
        void onPseudoChanged();

        /**
         * Display the dialog which allow to select one or more focuses.
         *
         * @param focuses new selected focuses
         */
        void displayInterestListView(List<AccountFocus> focuses);

        /**
         * Displays a message in an alert dialog.
         *
         * @param message the message to display.
         */
        void displayMessageDialog(@NonNull String message);

        /**
         * Initializes the listener of the birth date input.
         */
        void initAccountBirthDateListener();

        /**
         * Initializes the city or postal code input.
         */
        void initAccountPostalCode();

        /**
         * Initializes the account interest input.
         */
        void initAccountInterest();
    }

    /**
     * Presenter interface
     */
    interface Presenter {

        /**
         * Called to attach view and lifecycle
         *
         * @param view view
         * @param lifecycle lifecycle
         */
        void attachView(@NonNull AccountEditProfileContract.View view, @NonNull Lifecycle lifecycle);

        /**
         * Detach the lifecycle
         *
         * @param lifecycle lifecycle
         */
        void detachView(@NonNull Lifecycle lifecycle);

        /**
         * Called to init datas
         *
         * @param context context
         */
        void init(@NonNull Context context);

        /**
         * Trigger when validate option is clicked
         *
         * @param pseudo pseudo
         * @param firstName firstName
         * @param lastName lastName
         * @param companyName companyName
         * @param siret siret
         * @param birthDate birthDate
         * @param postalAddress postalAddress
         * @param sectorActivity sectorActivity
         * @param civility civility
         * @param occupationalCategory occupationalCategory
         */
        void onValidateOptionClicked(final String pseudo, final String firstName,
                                     final String lastName, final String companyName,
                                     final String siret, final String birthDate,
                                     final String postalAddress, final String sectorActivity,
                                     final int civility, final int occupationalCategory);

        /**
         * Trigger the action on birthDay
         *
         * @param event event Date set
         */
        void onDateSetEvent(@NonNull DateSetEvent event);

        /**
         * Trigger when user clicks on an account focus
         *
         * @param focus selected account focus
         */
        void onAccountInterestClick(String focus);

        /**
         * Trigger when an item from city autocompletion is clicked
         *
         * @param city selected city in autocompleted list
         */
        void onPostalCodeAutoCompletionClicked(@Nullable City city);

        /**
         * Trigger when city editText is changed
         *
         * @param city city
         */
        void onCityTextChanged(String city);

        /**
         * Trigger when date editText is clicked
         *
         * @param birthDate date
         */
        void onBirthDateClicked(String birthDate);

        /**
         * Trigger when try again is clicked
         *
         * @param pseudo pseudo
         * @param firstName first Name
         * @param lastName last Name
         * @param companyName companyName
         * @param siret siret
         * @param birthDate birthDate
         * @param postalAddress postal Address
         * @param sectorActivity sectorActivity
         * @param civility civility
         * @param occupationalCategory occupationalCategory
         */
        void onRetry(final String pseudo, final String firstName,
                     final String lastName, final String companyName,
                     final String siret, final String birthDate,
                     final String postalAddress, final String sectorActivity,
                     final int civility, int occupationalCategory);

        /**
         * Trigger when focuses are changed
         *
         * @param focuses selected focuses
         */
        void onFocusesChanged(List<AccountFocus> focuses);
    }
}
