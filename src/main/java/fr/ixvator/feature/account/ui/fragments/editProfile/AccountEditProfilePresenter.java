/*
 * Drives an account edit-profile screen. init fills the view from the current user and from
 * reference data, and input callbacks update single fields. onValidateOptionClicked checks the
 * form, builds a modified User with createUserFromInfo and sends its account through
 * AccountUseCase. The observer routes the result to onAccountModified or
 * onAccountModificationFailed, and on success the shared current user is updated. EventBus
 * delivers date, interest and city-completion events while the screen is resumed, and
 * mSelectedCity is shared by autocompletion, init and user building. attachView must come before
 * init, and init must come before any date parsing or formatting, because mView and mDateFormatter
 * are set there.
 */
package fr.ixvator.feature.account.ui.fragments.editProfile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.account.AbstractPersonalData;
import fr.ixvator.core.account.Account;
import fr.ixvator.core.account.BirthDate;
import fr.ixvator.core.account.PersonalDataPrivate;
import fr.ixvator.core.account.PhoneNumber;
import fr.ixvator.core.account.PostalAddress;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.common.LocationScope;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.event.DateSetEvent;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.feature.account.events.AccountFocusesChangedEvent;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionSuccess;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.references.entities.AccountFocus;
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory;
import fr.ixvator.repositories.references.entities.SectorActivity;
import fr.ixvator.ui.adapters.GenderItem;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static fr.ixvator.libraries.standardlibraryextensions.StringUtils.isNullOrEmpty;

public class AccountEditProfilePresenter implements AccountEditProfileContract.Presenter, LifecycleObserver {

    /**
     * Set by attachView and nulled by detachView; every view call assumes it is set.
     */
    private AccountEditProfileContract.View mView;
    private final AccountUseCase mAccountUseCase;
    private final ReferenceRepository mReferenceRepository;
    private final EventBus mEventBus;
    private final CityZipCodesCompletionRepository mCityZipCodesCompletionRepository;
    /**
     * Holds the city chosen through autocompletion, or the one rebuilt by init from the stored
     * billing address. createUserFromInfo takes zip code, city name, region and department from
     * it, not from the typed postal code text.
     */
    private City mSelectedCity;
    private final User mCurrentUser;
    /**
     * Reads and writes birth dates as two-digit day, full French month name and year, e.g. 5 March
     * 2000 becomes "05 mars 2000". It stays null until init runs.
     */
    private SimpleDateFormat mDateFormatter;
    /**
     * Holds the pending account modification subscription so detachView can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    AccountEditProfilePresenter(@NonNull AccountUseCase accountUseCase,
                                @NonNull ReferenceRepository referenceRepository,
                                @NonNull EventBus eventBus,
                                @NonNull CityZipCodesCompletionRepository cityZipCodesCompletionRepository,
                                @NonNull User currentUser) {
        mAccountUseCase = accountUseCase;
        mReferenceRepository = referenceRepository;
        mEventBus = eventBus;
        mCityZipCodesCompletionRepository = cityZipCodesCompletionRepository;
        mCurrentUser = currentUser;
    }

    @Override
    public void attachView(@NonNull AccountEditProfileContract.View view, @NonNull Lifecycle lifecycle) {
        mView = view;
        // Observing the lifecycle ties EventBus registration to resume and pause.
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        // Clearing drops any pending account modification, so no result arrives after detach.
        mDisposables.clear();
        mView = null;
        lifecycle.removeObserver(this);
    }

    /**
     * The isRegistered guard is needed because EventBus rejects registering the same subscriber
     * twice, so a repeated resume does no harm.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    /**
     * Between pause and the next resume no subscriber method runs, so a date, interest list or
     * city list posted in that time is not applied to the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void onAccountInterestClick(String interestString) {
        // The interest text is split back into focuses by label, so the list view receives the
        // current choices.
        mView.displayInterestListView(constructFocusListFromText(interestString));
    }

    @Override
    public void onPostalCodeAutoCompletionClicked(@Nullable City selectedCity) {
        // Stored even when null, so choosing no city clears the selection that createUserFromInfo
        // reads later.
        mSelectedCity = selectedCity;
        if (mSelectedCity != null) {
            mView.setPostalCode(mSelectedCity.getLabel());
        }
    }

    @Override
    public void onBirthDateClicked(String birthDateString) {
        GregorianCalendar calendar = new GregorianCalendar();
        // Empty or unparsable text leaves the calendar at today, so the picker opens on the
        // current date.
        if (!isNullOrEmpty(birthDateString)) {
            try {
                Date currentDate = mDateFormatter.parse(birthDateString);
                calendar.setTime(currentDate);
            } catch (ParseException e) {
                LBCLogger.d(e, "Something goes wrong in displayDatePicker method");
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, and the picker receives them that way.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Selectable range: from 1 January 1912 up to today
        calendar.setTime(new Date());
        long maxDate = calendar.getTimeInMillis();
        // Only year, month and day change here, and month 0 is January; the time of day stays from
        // the current moment.
        calendar.set(1912, 0, 1);
        long minDate = calendar.getTimeInMillis();
        mView.displayDatePicker(year, month, day, minDate, maxDate);
    }

    @Override
    public void onCityTextChanged(String cityString) {
        // No result is returned here. The matches arrive later as a CityZipCodesCompletionSuccess
        // event for onGetCitiesSuccess, and only while the presenter is registered.
        if (!isNullOrEmpty(cityString)) {
            mCityZipCodesCompletionRepository.getCityZipCodesMatching(cityString, false, null, null, false, false, null, null, true);
        }
    }

    @Override
    public void onRetry(String postAddress, String postalCode, String siret, String firstName, String lastName, String pseudo, String phoneNumber, String birthDate, String interest, int occupationCategory, int civility) {
        // Clears the shown error state, then runs the same validation and submit path again with
        // the same field values.
        mView.resetErrorState();
        onValidateOptionClicked(postAddress, postalCode, siret, firstName, lastName, pseudo, phoneNumber, birthDate, interest, occupationCategory, civility);
    }

    /**
     * Validation stops at the first failing rule and shows one error. The order is: an address
     * without a postal code; then, for pro users, a missing SIRET (checked only when none is
     * stored), first name, last name, phone and address; then isAddressOk. Only when all of them
     * pass is the progress dialog shown and the request sent.
     */
    @Override
    public void onValidateOptionClicked(String postAddress, String postalCode, String siret, String firstName,
                                        String lastName, String pseudo, String phoneNumber, String birthDate,
                                        String interest, int occupationCategory, int civility) {
        mView.clearErrorsInViews();
        mView.hideKeyBoard();
        if (!isNullOrEmpty(postAddress) && isNullOrEmpty(postalCode)) {
            mView.setPostalCodeError(R.string.edit_account_zipcode_error);
            return;
        }
        if (mCurrentUser.isPro()) {
            if (isNullOrEmpty(mCurrentUser.getSiret()) && isNullOrEmpty(siret)) {
                mView.setSiretError(R.string.edit_account_siret_error);
                return;
            }
            if (isNullOrEmpty(firstName)) {
                mView.setFirstNameError(R.string.edit_account_first_name_error);
                return;
            }
            if (isNullOrEmpty(lastName)) {
                mView.setLastNameError(R.string.edit_account_last_name_error);
                return;
            }
            if (isNullOrEmpty(phoneNumber)) {
                mView.setPhoneError(R.string.edit_account_phone_error);
                return;
            }
            if (isNullOrEmpty(postAddress)) {
                mView.setPostalAddressError(R.string.edit_account_address_error);
                return;
            }
        }
        if (isAddressOk(postAddress, postalCode)) {
            // Both result paths dismiss this dialog.
            mView.showProgressDialog();
            final User user = createUserFromInfo(postAddress, postalCode, siret, firstName, lastName, pseudo, phoneNumber, birthDate, interest, occupationCategory, civility);
            // Captured before the asynchronous call because only the account is sent, so
            // onAccountModified can still store the location built from the form.
            final Location location = user.getLocation();
            mAccountUseCase.modifyAccount(user.getAccount()).subscribe(new SingleObserver<AccountApiResponse.AccountModificationResponse>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Adding the disposable lets detachView cancel the request when the view is
                    // detached.
                    if (!disposable.isDisposed()) {
                        mDisposables.add(disposable);
                    }
                }

                @Override
                public void onSuccess(AccountApiResponse.AccountModificationResponse accountModificationResponse) {
                    // A response can arrive without an exception and still report failure; that
                    // case goes to the same failure handling as a thrown error.
                    if (accountModificationResponse.isSuccessFul()) {
                        onAccountModified(accountModificationResponse.getAccount(), location);
                    } else {
                        onAccountModificationFailed(accountModificationResponse.getErrorType(),
                                accountModificationResponse.getMessage(),
                                accountModificationResponse.getErrorsMap());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    ErrorType errorType;
                    // IOException failures are reported as communication errors and anything else
                    // as a protocol error, in both cases without a field error map.
                    if (throwable instanceof IOException) {
                        errorType = ErrorType.ERROR_COMMUNICATION;
                    } else {
                        errorType = ErrorType.ERROR_PROTOCOL;
                    }
                    onAccountModificationFailed(errorType, throwable.getMessage(), null);
                }
            });
        }
    }

    @Override
    public void init(@NonNull Context context) {
        // onBirthDateClicked, onDateSet and createUserFromInfo all use this formatter.
        mDateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH);

        String defaultCivilityHint = context.getString(R.string.account_civility_hint);
        final List<String> genders = mReferenceRepository.getGenders();
        // Item 0 is the hint, and items 1 to 3 take the first three genders, so the repository
        // must return at least three. Item numbers match the gender value that the view's civility
        // selection supplies.
        ArrayList<GenderItem> genderItems = new ArrayList<GenderItem>() {
            {
                add(new GenderItem(0, defaultCivilityHint));
                add(new GenderItem(1, genders.get(0)));
                add(new GenderItem(2, genders.get(1)));
                add(new GenderItem(3, genders.get(2)));
            }
        };
        mView.fillAccountCivility(defaultCivilityHint, genderItems);

        List<AccountOccupationalCategory> accountOccupationalCategories = new ArrayList<>();
        String defaultCspHint = context.getString(R.string.account_csp_hint);
        // The "-1" hint entry comes first. On submit, any category value of 0 or less is sent as
        // no category.
        accountOccupationalCategories.add(new AccountOccupationalCategory("-1", defaultCspHint));
        accountOccupationalCategories.addAll(mReferenceRepository.getAccountOccupationalCategories());
        mView.fillAccountOccupationalCategory(defaultCspHint, accountOccupationalCategories);

        mView.initAccountBirthDateListener();
        mView.initAccountInterest();
        mView.initAccountPostalCode();
        mView.initAccountPhone();

        AbstractPersonalData personalData = mCurrentUser.getAccount().getPersonalData();

        Integer gender = personalData.getGender();
        int civility = 0;
        // Example: a stored gender of 2 with a non-empty label selects item 2. Null, 0, or a
        // gender with no label leaves item 0, the hint.
        if (gender != null && gender > 0 && !isNullOrEmpty(mReferenceRepository.getGenderByIndex(gender))) {
            civility = gender;
        }
        mView.setCivility(civility);
        mView.setFirstName(mCurrentUser.getFirstName());
        mView.setLastName(mCurrentUser.getLastName());
        mView.setPseudo(mCurrentUser.getPseudo());

        PhoneNumber phoneNumber = personalData.getPhone("main");
        if (phoneNumber != null) {
            mView.setPhoneNumber(phoneNumber.getNumber());
        }

        PostalAddress address = personalData.getAddress("billing");
        if (address != null) {
            mView.setPostalAddress(address.getAddress());
            // Builds "zip city", e.g. 75001 and Paris give "75001 Paris". With no zip only the
            // city is shown, and with no city the zip keeps a trailing space.
            StringBuilder stringBuilder = new StringBuilder("");
            String zipCode = address.getZipCode();
            if (!isNullOrEmpty(zipCode)) {
                stringBuilder.append(zipCode).append(" ");
            }
            String city = address.getCity();
            if (!isNullOrEmpty(city)) {
                stringBuilder.append(city);
            }
            mView.setPostalCode(stringBuilder.toString());

            // Filled only when no city was chosen yet, so an existing selection is kept. Region
            // and department codes are kept as strings, and createUserFromInfo parses them back.
            if (mSelectedCity == null) {
                mSelectedCity = new City(city, zipCode);
                mSelectedCity.setRegionId(address.getRegionCode() == null ? null : String.valueOf(address.getRegionCode()));
                mSelectedCity.setDepartmentId(address.getDptCode() == null ? null : String.valueOf(address.getDptCode()));
            }
        }

        if (mCurrentUser.isPro()) {
            mView.hidePartSpecificViews();
            mView.showProSpecificViews();
            mView.setCompanyName(mCurrentUser.getCompanyName());
            String siret = mCurrentUser.getSiret();
            // A stored SIRET is shown read-only. Without one the field stays editable, and
            // validation requires the user to fill it.
            if (isNullOrEmpty(siret)) {
                mView.setSiretEditable(true);
            } else {
                mView.setSiret(siret);
                mView.setSiretEditable(false);
            }
            SectorActivity sectorActivity = mReferenceRepository.getSectorActivityById(mCurrentUser.getActivitySector());
            if (sectorActivity != null) {
                mView.setSectorActivity(sectorActivity.getFriendlyName());
            }
        } else {
            mView.hideProSpecificViews();
            mView.showPartSpecificViews();
            // The cast requires non-pro personal data to be PersonalDataPrivate; any other subtype
            // throws ClassCastException here.
            PersonalDataPrivate personalDataPrivate = (PersonalDataPrivate) personalData;
            BirthDate birthDate = personalDataPrivate.getBirthDate();
            mView.setBirthDate(birthDate == null ? "" : birthDate.getFormattedBirthDate());
            Integer occupation = personalDataPrivate.getOccupationalCategory();
            int firstOccupationId = 0;
            // Stored categories are looked up one position lower, e.g. category 3 reads index 2,
            // and the view gets that entry's own index. Null or -1 leaves 0.
            if ((occupation != null) && (occupation != -1)) {
                firstOccupationId = Integer.parseInt(mReferenceRepository.getOccupationalCategoryByIndex(occupation - 1).getIndex());
            }
            mView.setOccupationalCategory(firstOccupationId);
            String interestString = "";
            List<Integer> focusList = personalDataPrivate.getFocusList();
            if (focusList != null) {
                interestString = constructTextFromFocusList(
                    new ArrayList<>(mReferenceRepository.getAccountFocusesByIndexes(focusList)));
            }
            mView.setInterest(interestString);
        }
    }

    private void onAccountModified(@NonNull Account account, Location location) {
        mView.dismissProgressDialogIfShowing();
        // The shared current user takes the account returned by the server and the location from
        // the form, and then the screen closes.
        mCurrentUser.setAccount(account);
        mCurrentUser.setLocation(location);
        mView.displayInfoChangedConfirmation();
        mView.backToPreviousPage();
    }

    private void onAccountModificationFailed(@Nullable ErrorType errorType, @Nullable String errorMessage, @Nullable Map<String, String> errorMap) {
        mView.dismissProgressDialogIfShowing();
        // Form errors go to the fields through the map and message errors go to a dialog. Every
        // other type, null included, goes to the view's error state, from which onRetry submits
        // again.
        if (errorType == ErrorType.ERROR_FORM) {
            mView.setErrorsInView(errorMap);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(errorMessage);
        } else {
            mView.setErrorState(errorType);
        }
    }

    @Subscribe
    public void onAccountFocusesChanged(@NonNull AccountFocusesChangedEvent event) {
        // The event carries the full new focus list, which replaces the shown text.
        mView.setInterest(constructTextFromFocusList(event.getAccountFocuses()));
    }

    @Subscribe
    public void onDateSet(@NonNull DateSetEvent event) {
        Calendar calendar = Calendar.getInstance();
        // The picker month is zero-based like Calendar, so it passes through unchanged before
        // being formatted in French.
        calendar.set(event.getYear(), event.getMonth(), event.getDayOfMonth());
        mView.setBirthDate(mDateFormatter.format(calendar.getTime()));
    }

    @Subscribe
    public void onGetCitiesSuccess(@NonNull CityZipCodesCompletionSuccess event) {
        mView.fillCityZipCode(event.getCityZipCodes());
    }

    /**
     * Joins labels with ", ", e.g. Sport and Music give "Sport, Music", and an empty list gives
     * "". constructFocusListFromText splits on the same separator, so the two must stay in step.
     */
    private String constructTextFromFocusList(List<AccountFocus> list) {
        StringBuilder stringBuilder = new StringBuilder();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            stringBuilder.append(list.get(i).getLabel());
            if (i != listSize - 1) {
                stringBuilder.append(", ");
            }
        }

        return stringBuilder.toString();
    }

    private List<AccountFocus> constructFocusListFromText(String str) {
        // The text must not be null. Empty text splits into one empty label, which the repository
        // receives unchanged.
        return mReferenceRepository.getAccountFocusesByLabels(new ArrayList<>(Arrays.asList(str.split(", "))));
    }

    /**
     * Passes when there is no address at all. An address whose postal code text is empty fails and
     * marks the postal code field.
     */
    private boolean isAddressOk(String postAddress, String cityName) {
        if (isNullOrEmpty(postAddress)) {
            return true;
        }
        if (isNullOrEmpty(cityName)) {
            mView.setPostalCodeError(R.string.ad_validation_validation_error_city_missing);
            return false;
        }

        return true;
    }

    /**
     * Starts from a User built from the current user, applies the form values and returns it. The
     * caller sends its account and stores it in the current user only on success. Every string
     * argument must be non-null, because each is trimmed or checked with isEmpty.
     */
    private User createUserFromInfo(@NonNull String postAddress,
                                    @NonNull String postalCode,
                                    @NonNull String siret,
                                    @NonNull String firstName,
                                    @NonNull String lastName,
                                    @NonNull String pseudo,
                                    @NonNull String phoneNumber,
                                    @NonNull String birthDate,
                                    @NonNull String interest,
                                    int occupationCategory,
                                    int civility) {
        User user = new User(mCurrentUser);
        String cleanedPhoneNumber;
        String cleanedAddress;
        AbstractPersonalData personalData = user.getAccount().getPersonalData();
        personalData.setGender(civility);

        // Empty values become null and other values are trimmed, so a value of only spaces is
        // stored as an empty string.
        user.setFirstName(firstName.isEmpty() ? null : firstName.trim());
        user.setLastName(lastName.isEmpty() ? null : lastName.trim());
        user.setPseudo(pseudo.isEmpty() ? null : pseudo.trim());
        // Inner spaces are removed too, e.g. " 06 12 34 " becomes "061234". An empty result drops
        // all phones.
        cleanedPhoneNumber = phoneNumber.trim().replaceAll(" ", "");

        if (isNullOrEmpty(cleanedPhoneNumber)) {
            personalData.setPhones(null);
        } else {
            user.setPhone(cleanedPhoneNumber);
        }
        cleanedAddress = postAddress.trim();
        // Location and addresses are cleared when both fields are empty or no city is selected.
        // Otherwise the selected city supplies the zip code and city name.
        final boolean noLocation = isNullOrEmpty(postAddress) && isNullOrEmpty(postalCode);
        if (mSelectedCity != null && !noLocation) {
            String postalCodeVal = mSelectedCity.getZipCode();
            String cityName = mSelectedCity.getCity();
            String regionId = mSelectedCity.getRegionId();
            String departmentId = mSelectedCity.getDepartmentId();
            Location location = new Location(null, null, null, LocationScope.GLOBAL);
            location.setCity(new City(cityName, postalCodeVal));
            user.setLocation(location);

            PostalAddress postalAddress = personalData.getAddress("billing");
            if (postalAddress == null) {
                postalAddress = new PostalAddress();
            }
            postalAddress.setAddress(isNullOrEmpty(cleanedAddress) ? null : cleanedAddress);
            postalAddress.setZipCode(isNullOrEmpty(postalCodeVal) ? null : postalCodeVal);
            postalAddress.setCity(isNullOrEmpty(cityName) ? null : cityName);
            // Region and department codes must be numeric strings, or parseInt throws
            // NumberFormatException before any request is made.
            postalAddress.setRegionCode(isNullOrEmpty(regionId) ? null : Integer.parseInt(regionId));
            postalAddress.setDptCode(isNullOrEmpty(departmentId) ? null : Integer.parseInt(departmentId));
            // Example: an empty street with a selected city still stores a billing address holding
            // zip code and city. Only when all three are empty are the addresses removed.
            if (cleanedAddress.isEmpty() && isNullOrEmpty(postalCodeVal) && isNullOrEmpty(cityName)) {
                personalData.setAddresses(null);
            } else {
                personalData.setAddress("billing", postalAddress);
            }
        } else {
            personalData.setAddresses(null);
        }
        if (mCurrentUser.isPro()) {
            // A stored SIRET always wins over the typed one, which matches the read-only field set
            // in init.
            user.setSiret(isNullOrEmpty(mCurrentUser.getSiret()) ? siret.trim() : mCurrentUser.getSiret());
        } else {
            PersonalDataPrivate personalDataPrivate = (PersonalDataPrivate) personalData;
            if (!birthDate.isEmpty()) {
                try {
                    BirthDate bDate = new BirthDate();
                    // Text that does not match the formatter is only logged, and the birth date
                    // already in this personal data is left as it was.
                    Date date = mDateFormatter.parse(birthDate.trim());
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setTime(date);
                    bDate.setYear(gregorianCalendar.get(Calendar.YEAR));
                    // Calendar months are zero-based, so March (2) is stored as 3.
                    bDate.setMonth(gregorianCalendar.get(Calendar.MONTH) + 1);
                    bDate.setDay(gregorianCalendar.get(Calendar.DAY_OF_MONTH));
                    personalDataPrivate.setBirthDate(bDate);
                } catch (ParseException e) {
                    LBCLogger.d(e, "Something goes wrong in getModifiedUser method");
                }
            } else {
                personalDataPrivate.setBirthDate(null);
            }
            final boolean isUnselectedCategory = occupationCategory <= 0;
            // The hint entry and other values of 0 or less become no category.
            personalDataPrivate.setOccupationalCategory(isUnselectedCategory ? null : occupationCategory);

            List<AccountFocus> accountFocusList = constructFocusListFromText(interest.trim());
            if (CollectionUtils.isEmpty(accountFocusList)) {
                personalDataPrivate.setFocusList(null);
            } else {
                List<Integer> focusList = new ArrayList<>();
                for (AccountFocus focus : accountFocusList) {
                    // Each focus index must be a numeric string, or parseInt throws.
                    focusList.add(Integer.parseInt(focus.getIndex()));
                }

                personalDataPrivate.setFocusList(focusList);
            }

            user.getAccount().setPersonalData(personalDataPrivate);
        }

        return user;
    }
}
