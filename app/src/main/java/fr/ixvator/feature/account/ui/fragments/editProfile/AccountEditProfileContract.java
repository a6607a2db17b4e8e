/*
 * Defines the two-way contract for the profile-editing screen. The presenter receives the screen's
 * lifecycle and user actions: birth date and interest taps, validation, retry, city typing and
 * postal code picks. It answers through the View methods. Those methods fill fields and selectors,
 * show or hide the sections specific to pro or individual accounts, and drive progress, error and
 * confirmation displays. Field errors arrive either one at a time as string resource ids or all at
 * once as a map.
 */
package fr.ixvator.feature.account.ui.fragments.editProfile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.references.City;
import fr.ixvator.repositories.references.entities.AccountFocus;
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory;
import fr.ixvator.ui.adapters.GenderItem;

import java.util.List;
import java.util.Map;

public interface AccountEditProfileContract {

    /**
     * Implemented by the screen. Each setter writes one value or one error into its field, so the
     * presenter never touches widgets directly.
     */
    interface View {
        void initAccountInterest();

        void initAccountPhone();

        void setPseudo(String pseudo);

        /**
         * Takes the currently selected gender text together with the full option list, so the
         * selector can be filled and positioned in one call.
         */
        void fillAccountCivility(@NonNull String currentGender, @NonNull List<GenderItem> gender);

        void setCivility(int civility);

        void fillAccountOccupationalCategory(@NonNull String currentOccupationalCategory,
                                             @NonNull List<AccountOccupationalCategory> occupationalCategories);

        void setOccupationalCategory(int occupationalCategory);

        void setFirstName(String firstName);

        void setFirstNameError(@StringRes int messageRes);

        void setLastName(String lastName);

        void setLastNameError(@StringRes int messageRes);

        /**
         * Presets the picker to the given year, month and day, and limits the choice to the range
         * from minDate to maxDate.
         */
        void displayDatePicker(int birthYear, int birthMonth, int birthDay, long minDate, long maxDate);

        void initAccountBirthDateListener();

        void setInterest(String interest);

        void setPhoneNumber(String phoneNumber);

        void setPhoneError(@StringRes int resString);

        void setPostalAddress(String postalAddress);

        void setPostalAddressError(@StringRes int resString);

        void initAccountPostalCode();

        void setPostalCode(String postalCode);

        void setPostalCodeError(@StringRes int resString);

        /**
         * Supplies the city suggestions shown for postal code auto-completion.
         */
        void fillCityZipCode(List<City> cities);

        void setSiretError(@StringRes int resString);

        void setSiret(String siret);

        /**
         * Turns editing of the SIRET field on or off.
         */
        void setSiretEditable(boolean setEnabled);

        void setSectorActivity(String sectorActivity);

        void setCompanyName(String companyName);

        void hideProSpecificViews();

        void showProSpecificViews();

        void hidePartSpecificViews();

        void showPartSpecificViews();

        void backToPreviousPage();

        void setBirthDate(String currentBirthDate);

        void dismissProgressDialogIfShowing();

        void showProgressDialog();

        void displayInfoChangedConfirmation();

        void clearErrorsInViews();

        void displayInterestListView(List<AccountFocus> accountFocuses);

        void displayMessageDialog(@NonNull String message);

        void setErrorState(@NonNull ErrorType errorType);

        void resetErrorState();

        void hideKeyBoard();

        /**
         * Unlike the single-field setters, which take resource ids, this takes messages as plain
         * strings keyed by string.
         */
        void setErrorsInView(Map<String, String> stringStringMap);
    }

    interface Presenter {
        void init(@NonNull Context context);

        /**
         * Both attachView and detachView take the Lifecycle, which ties view attachment to the
         * owner's lifecycle.
         */
        void attachView(@NonNull View view, @NonNull Lifecycle lifecycle);

        void detachView(@NonNull Lifecycle lifecycle);

        void onBirthDateClicked(String currentBirthDate);

        void onAccountInterestClick(String currentInterest);

        /**
         * Receives every form value as entered, with civility and occupational category as ints,
         * so the presenter can validate and submit them in a single call.
         */
        void onValidateOptionClicked(String firstName, String lastName, String pseudo, String birthDate, String interest, String phoneNumber,
                                     String street, String postalCode, String siret, int civility,
                                     int occupationalCategory);

        /**
         * Takes exactly the same arguments as onValidateOptionClicked, so a failed submission can
         * be repeated with unchanged form values.
         */
        void onRetry(String firstName, String lastName, String pseudo, String birthDate, String interest, String phoneNumber,
                     String street, String postalCode, String siret, int civility, int occupationalCategory);


        void onCityTextChanged(String city);

        /**
         * The city may be null.
         */
        void onPostalCodeAutoCompletionClicked(@Nullable City city);
    }
}
