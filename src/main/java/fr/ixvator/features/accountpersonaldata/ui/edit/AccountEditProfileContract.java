/*
 * Declares the two-sided contract for a profile-editing screen. The presenter side receives user
 * actions and raw form values. The view side exposes the operations the presenter can use in
 * return: showing per-field errors, filling inputs and pickers, toggling sections, and showing
 * dialogs. Both sides exchange plain strings and integer ids rather than a form object. Attaching
 * and detaching the view each take the screen's Lifecycle.
 */
package fr.ixvator.features.accountpersonaldata.ui.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.references.City;
import fr.ixvator.features.accountpersonaldata.adapter.GenderItem;
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus;
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory;

import java.util.List;
import java.util.Map;

/**
 * Nests View and Presenter so each implementation is written against this single contract.
 */
public interface AccountEditProfileContract {

    /**
     * Every method here is an instruction for the screen to carry out. None returns a value.
     */
    interface View {

        //--------------------//
        //-- Error management --//
        //--------------------//

        void setFirstNameError(@StringRes int errorMessageRes);

        void setLastNameError(@StringRes int errorMessageRes);

        void setPseudoError(@StringRes int errorMessageRes);

        void setPostalCodeError(@StringRes int errorMessageRes);

        void setPostalAddressError(@StringRes int errorMessageRes);

        void clearErrorsInViews();

        void setPhoneError(@StringRes int errorMessageRes);

        void setErrorState(@NonNull ErrorType errorType);

        /**
         * Keys and messages are both plain strings, unlike the resource-id setters above.
         */
        void setErrorsInView(Map<String, String> errors);

        void resetErrorState();

        void setSiretError(@StringRes int errorMessageRes);

        void dismissProgressDialogIfShowing();

        //------------------//
        //-- Input filling --//
        //------------------//

        void setPseudo(String pseudo);

        void setFirstName(String firstName);

        void setLastName(String lastName);

        void setBirthDate(String date);

        /**
         * Takes a list position, whereas fillAccountOccupationalCategory selects by category code.
         */
        void setOccupationalCategory(int position);

        void setPostalAddress(String postalAddress);

        void setPhoneNumber(String phoneNumber);

        void setCityZipCode(String city, String zipCode);

        void setSiret(String siret);

        void setCivility(int civility);

        void hideKeyBoard();

        void fillCityZipCode(List<City> cities);

        void setSiretEditable(boolean editable);

        //------------------//
        //-------- UI -----//
        //------------------//

        void backToPreviousPage();

        void initAccountInterest();

        void initAccountPostalCode();

        void initAccountPhone();

        void displayInfoChangedConfirmation();

        void initAccountBirthDateListener();

        /**
         * The date is split into year, month and day. minDate and maxDate are long bounds for the
         * picker.
         */
        void displayDatePicker(int year, int month, int day, long minDate, long maxDate);

        void fillAccountOccupationalCategory(@NonNull String selectedCategoryCode,
                                             @NonNull List<AccountOccupationalCategory> accountOccupationalCategories);

        void fillAccountCivility(@NonNull String civility,
                                 @NonNull List<GenderItem> genderItems);

        void displayMessageDialog(@NonNull String message);

        void showProgressDialog();

        /**
         * The part and pro sections each come as a show and hide pair.
         */
        void hidePartSpecificViews();

        void showPartSpecificViews();

        void showProSpecificViews();

        void hideProSpecificViews();

        void setInterest(String interest);

        void setCompanyName(String companyName);

        void setSectorActivity(String sectorActivity);

        void displayInterestListView(List<AccountFocus> focusesList);
    }

    /**
     * Every method here is a callback from the screen. The presenter answers through View.
     */
    interface Presenter {

        void onBirthDateClicked(String currentInputDate);

        /**
         * All form fields arrive as raw strings, plus civility and occupational category as
         * integer ids.
         */
        void onValidateOptionClicked(String pseudo, String firstName, String lastName, String city, String postalAddress,
                                     String phoneNumber, String zipCode, String birthDate, String siret, int civilityId, int occupationalCategoryId);

        void onCityTextChanged(String searchTerm);

        void onPostalCodeAutoCompletionClicked(@Nullable City selectedCity);

        /**
         * Pairs with detachView, and both receive the same Lifecycle type.
         */
        void attachView(@NonNull View view, @NonNull Lifecycle lifecycle);

        void detachView(@NonNull Lifecycle lifecycle);

        void init(@NonNull Context context);

        /**
         * Same fields as onValidateOptionClicked but in a different order, with pseudo third and
         * postal code named separately, so pass arguments positionally with care.
         */
        void onRetry(String firstName, String lastName, String pseudo,
                     String birthDate, String city, String postalAddress,
                     String postalCode, String phone, String siret,
                     int civilityId, int occupationalCategoryId);

        void onFocusesChanged(List<AccountFocus> focusesChanged);

        void onAccountInterestClick(String currentInterest);
    }
}
