/*
 * Drives the edit-profile form: it fills the view from the stored user, reacts to clicks and text
 * changes on fields, validates the entered values and sends the modified account to the account
 * use case. attachView must come before any other call, and init must come before any birth-date
 * parsing or formatting, because mView and mDateFormatter start out null. Lookups for categories,
 * activity sector, focuses and city suggestions are Rx streams observed on the main thread and
 * gathered in mDisposables, which detachView clears. EventBus registration follows the lifecycle's
 * resume and pause so that date picks arrive. On save, createUserFromInfo builds a User from the
 * current one plus the form values, and a successful response writes the account and location back
 * into the current user and persists it.
 */
package fr.ixvator.features.accountpersonaldata.ui.edit;

import static fr.ixvator.libraries.standardlibraryextensions.StringUtils.isNullOrEmpty;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.IdentityRemoteConfigs;
import fr.ixvator.core.User;
import fr.ixvator.core.account.AbstractPersonalData;
import fr.ixvator.core.account.Account;
import fr.ixvator.core.account.BirthDate;
import fr.ixvator.core.account.PersonalDataPrivate;
import fr.ixvator.core.account.PhoneNumber;
import fr.ixvator.core.account.PostalAddress;
import fr.ixvator.core.references.City;
import fr.ixvator.core.search.Location;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.features.accountpersonaldata.R;
import fr.ixvator.features.accountpersonaldata.adapter.GenderItem;
import fr.ixvator.features.accountpersonaldata.event.DateSetEvent;
import fr.ixvator.libraries.accountcore.validation.BasicUsernameValidator;
import fr.ixvator.libraries.accountcore.validation.UsernameValidationStatus;
import fr.ixvator.libraries.dispatchers.MainDispatcher;
import fr.ixvator.logger.LBCLogger;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.usecases.getactivitysector.GetActivitySectorsUseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountEditProfilePresenter implements AccountEditProfileContract.Presenter, LifecycleObserver {
    /**
     * Holds each Rx subscription started here; detachView calls clear rather than dispose, so the
     * container can take new subscriptions after a later attach.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final AccountUseCase mAccountUseCase;

    private final CoroutineDispatcher dispatcher;

    private final RemoteConfigRepository mRemoteConfigRepository;

    private final EventBus mEventBus;

    /**
     * Set by attachView and set back to null by detachView; every result callback reaches the view
     * through this field.
     */
    private AccountEditProfileContract.View mView;

    private final GetCitySuggestionsUseCase mGetCitySuggestionsUseCase;

    private final UserRepository mUserRepository;

    /**
     * Read once in the constructor. onAccountModified updates this same object and then saves it,
     * so later reads in this presenter see the new data.
     */
    private final User mCurrentUser;

    /**
     * Created in init with the pattern "dd MMMM yyyy" and French month names, so 5 March 1990 is
     * shown as "05 mars 1990". The same instance parses that text back in onBirthDateClicked and
     * createUserFromInfo, which keeps display and parsing in step.
     */
    private SimpleDateFormat mDateFormatter;

    /**
     * Set either by an autocomplete pick or, in initForm, from the stored address.
     * createUserFromInfo takes the zip code, city, region and department from here, not from the
     * typed postal code text.
     */
    private City mSelectedCity;

    /**
     * Full focus catalogue. It stays null until the focus stream in initForm delivers, and
     * constructFocusListFromText returns an empty list while it is null.
     */
    private List<AccountFocus> accountFocuses = null;

    private final GetAccountFocusesUseCase getAccountFocusesUseCase;
    private final GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase;
    private final GetActivitySectorsUseCase getActivitySectorsUseCase;

    @Inject
    AccountEditProfilePresenter(@NonNull AccountUseCase accountUseCase,
        @NonNull RemoteConfigRepository remoteConfigRepository,
        @NonNull EventBus eventBus,
        @NonNull GetCitySuggestionsUseCase getCitySuggestionsUseCase,
        @NonNull UserRepository userRepository,
        @NonNull GetAccountFocusesUseCase getAccountFocusesUseCase,
        @NonNull GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase,
        @NonNull GetActivitySectorsUseCase getActivitySectorsUseCase,
        @MainDispatcher @NonNull CoroutineDispatcher dispatcher) {
        mAccountUseCase = accountUseCase;
        mRemoteConfigRepository = remoteConfigRepository;
        mEventBus = eventBus;
        mGetCitySuggestionsUseCase = getCitySuggestionsUseCase;
        mUserRepository = userRepository;
        mCurrentUser = userRepository.getUser();
        this.getAccountFocusesUseCase = getAccountFocusesUseCase;
        this.getAccountOccupationalCategoriesUseCase = getAccountOccupationalCategoriesUseCase;
        this.getActivitySectorsUseCase = getActivitySectorsUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public void attachView(@NonNull AccountEditProfileContract.View view, @NonNull Lifecycle lifecycle) {
        mView = view;
        // Adding the presenter as an observer makes register and unRegister run on the view's
        // resume and pause.
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        // Clearing drops any pending subscription, so no result arrives after detach.
        mDisposables.clear();
        mView = null;
        lifecycle.removeObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        // The guard stops a repeated resume from registering twice; EventBus throws on a second
        // register of the same subscriber.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void onAccountInterestClick(final String currentText) {
        // The field text is split on ", " and matched against catalogue labels, so the picker
        // opens with the focuses already shown in the field preselected.
        List<AccountFocus> preSelectedAccountFoci = constructFocusListFromText(currentText);
        mView.displayInterestListView(preSelectedAccountFoci);
    }

    @Override
    public void onPostalCodeAutoCompletionClicked(@Nullable City city) {
        // A null city is stored as well and clears any earlier pick, but the view is updated only
        // for a non-null city.
        mSelectedCity = city;
        if (mSelectedCity != null) {
            mView.setCityZipCode(mSelectedCity.getCity(), mSelectedCity.getZipCode());
        }
    }

    @Override
    public void onBirthDateClicked(String currentDate) {
        // Starts at today. If the field text parses with mDateFormatter, the picker opens on that
        // date instead; a parse failure is only logged and today is kept.
        GregorianCalendar calendar = new GregorianCalendar();
        // Check if the user has already entered a date
        if (!isNullOrEmpty(currentDate)) {
            try {
                Date date = mDateFormatter.parse(currentDate);
                calendar.setTime(date);
            } catch (ParseException exception) {
                LBCLogger.getLBCLogger().d(exception, "Something goes wrong in displayDatePicker method");
            }
        }

        // Calendar.MONTH is zero-based, so March is passed as 2. onDateSet hands the picker's
        // month straight back to Calendar.set without any offset.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The same calendar is reused for the bounds only after the initial date has been read.
        // The maximum is now, and the minimum is 1 January 1912 at the current time of day,
        // because set(year, month, day) leaves the hour fields as they are.
        calendar.setTime(new Date());
        long maxDate = calendar.getTimeInMillis();
        calendar.set(1912, Calendar.JANUARY, 1);
        long minDate = calendar.getTimeInMillis();
        mView.displayDatePicker(year, month, day, minDate, maxDate);
    }

    @Override
    public void onCityTextChanged(@NonNull String newText) {
        // Empty text sends no request. Each non-empty change starts its own request, adds its
        // subscription to mDisposables, and fills the suggestions when that request completes.
        if (!isNullOrEmpty(newText)) {
            mDisposables.add(
                mGetCitySuggestionsUseCase.fetchSuggestionsRx(newText)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        cities -> mView.fillCityZipCode(cities),
                        throwable -> LBCLogger.getLBCLogger().r(throwable)
                    )
            );
        }
    }

    @Override
    public void onRetry(String address, String location, String siret, String firstName, String lastName, String pseudo,
                        String phone, String birthDate, String interests, int professional, int civility) {
        // Clears the error state, then runs the same validation and save path as the validate
        // option; location is passed in the postal-code position.
        mView.resetErrorState();
        onValidateOptionClicked(address, location, siret, firstName, lastName, pseudo, phone, birthDate, interests, professional, civility);
    }

    @Override
    public void onValidateOptionClicked(final String address, final String postalCode, final String siret, final String firstName, final String lastName,
                                        final String pseudo, final String phone, final String birthDate, final String interests,
                                        final int professionalAccount, final int civility) {
        // Checks run in a fixed order and return at the first failure, so at most one field error
        // is shown per attempt. Pro users must also supply a SIRET (unless one is stored), first
        // name, last name, phone and address.
        mView.clearErrorsInViews();
        mView.hideKeyBoard();

        // Format validation (not Empty)
        if (!isNullOrEmpty(address) && isNullOrEmpty(postalCode)) {
            mView.setPostalCodeError(R.string.edit_account_zipcode_error);
            return;
        }
        // The pseudo rule applies to every account type, not only to pros.
        if (BasicUsernameValidator.validate(pseudo) != UsernameValidationStatus.VALID) {
            mView.setPseudoError(R.string.edit_account_pseudo_error);
            return;
        }
        if (mCurrentUser.isPro()) {
            // A pro who already has a stored SIRET may leave the field empty, because
            // createUserFromInfo keeps the stored value in that case.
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
            if (isNullOrEmpty(phone)) {
                mView.setPhoneError(R.string.edit_account_phone_error);
                return;
            }
            if (isNullOrEmpty(address)) {
                mView.setPostalAddressError(R.string.edit_account_address_error);
                return;
            }
        }

        /**
         * Address validation
         */
        if (isAddressOk(address, postalCode)) {
            mView.showProgressDialog();

            final User user = createUserFromInfo(address, postalCode, siret, firstName, lastName, pseudo, phone,
                    birthDate, interests, professionalAccount, civility);

            // The location is taken from the built user before the request because only the
            // account is sent. It is applied to the current user locally on success.
            final Location location = user.getLocation();

            mAccountUseCase.modifyAccount(user.getAccount()).subscribe(
                new SingleObserver<AccountApiResponse.AccountModificationResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked so that detachView can dispose it.
                        if (!d.isDisposed()) {
                            mDisposables.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(AccountApiResponse.AccountModificationResponse response) {
                        // A response can arrive without an error and still report failure; that
                        // path passes on the response's own error type, message and per-field
                        // errors map.
                        if (response.isSuccessFul()) {
                            onAccountModified(response.getAccount(), location);
                        } else {
                            onAccountModificationFailed(response.getErrorType(), response.getMessage(), response.getErrorsMap());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorType errorType;
                        // IO failures such as lost connectivity map to a communication error and
                        // any other throwable to a protocol error. No field map is passed, so
                        // per-field form errors are never shown from this path.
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
        // Must run before any birth-date click, date pick or save, because all of them use this
        // formatter.
        this.mDateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH);

        initForm(context);
    }

    private void initForm(@NonNull Context context) {
        /* Occupational Category */
        final String occupationalCategoryDefault = context.getString(R.string.account_csp_hint);

        // Puts a placeholder category with index "-1" and the hint label in front of the fetched
        // list, so fetched [A, B] becomes [hint, A, B] and the first entry means nothing selected.
        mDisposables.add(getAccountOccupationalCategoriesUseCase.getRx()
            .map(occupationalCategories -> {
                List<AccountOccupationalCategory> list =
                    new ArrayList<>();

                list.add(new AccountOccupationalCategory("-1",
                                                         occupationalCategoryDefault));
                list.addAll(occupationalCategories);

                return list;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                accountOccupationalCategoryItems -> mView.fillAccountOccupationalCategory(
                        occupationalCategoryDefault, accountOccupationalCategoryItems),
                throwable -> LBCLogger.getLBCLogger().r(throwable)
            )
        );

        /* Listeners to catch click on editable field */
        mView.initAccountBirthDateListener();
        mView.initAccountInterest();
        mView.initAccountPostalCode();
        mView.initAccountPhone();

        /* Fill the form */
        AbstractPersonalData personal = mCurrentUser.getAccount().getPersonalData();
        showCivility(context, personal);
        mView.setFirstName(mCurrentUser.getFirstName());
        mView.setLastName(mCurrentUser.getLastName());
        mView.setPseudo(mCurrentUser.getPseudo());

        final PhoneNumber phoneNumber = personal.getPhone();
        if (phoneNumber != null) {
            mView.setPhoneNumber(phoneNumber.getNumber());
        }

        final PostalAddress address = personal.getAddress();
        if (address != null) {
            mView.setPostalAddress(address.getAddress());

            final String zipCode = address.getZipCode();
            final String cityName = address.getCity();

            mView.setCityZipCode(cityName, zipCode);

            // A city already picked through autocomplete is kept. Only when none is set is one
            // built from the stored address, with numeric region and department codes turned into
            // strings, or null when absent.
            if (mSelectedCity == null) {
                mSelectedCity = new City(cityName, zipCode);
                mSelectedCity.setRegionId(address.getRegionCode() == null ? null : String.valueOf(address.getRegionCode()));
                mSelectedCity.setDepartmentId(address.getDptCode() == null ? null : String.valueOf(address.getDptCode()));
            }
        }

        if (mCurrentUser.isPro()) {
            mView.hidePartSpecificViews();
            mView.showProSpecificViews();
            mView.setCompanyName(mCurrentUser.getCompanyName());
            String siret = mCurrentUser.getSiret();
            // A pro without a stored SIRET can type one; once a SIRET is stored, it is shown
            // read-only.
            if (isNullOrEmpty(siret)) {
                mView.setSiretEditable(true);
            } else {
                mView.setSiret(siret);
                mView.setSiretEditable(false);
            }
            int sectorActivityId = mCurrentUser.getActivitySector();
            // -1 means no sector, so no lookup is made and the field keeps its default.
            if (sectorActivityId != -1) {
                mDisposables.add(getActivitySectorsUseCase.getByIdRx(sectorActivityId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        activitySector -> mView.setSectorActivity(activitySector.getLabel()),
                        throwable -> LBCLogger.getLBCLogger().r(throwable)
                    ));
            }
        } else {
            mView.hideProSpecificViews();
            mView.showPartSpecificViews();

            // For a non-pro user the personal data is cast to the private-person type, which is
            // the type that carries birth date, category and focuses.
            final PersonalDataPrivate personalDataPrivate = (PersonalDataPrivate) personal;

            final BirthDate birthDate = personalDataPrivate.getBirthDate();
            mView.setBirthDate((birthDate == null) ? "" : birthDate.format());
            Integer occupationalCategoryId =  personalDataPrivate.getOccupationalCategory();
            // A null or -1 category selects 0, the placeholder. Any other id is looked up, and the
            // category's string index is parsed to an int and passed to setOccupationalCategory;
            // for example, index "3" gives 3.
            if (occupationalCategoryId == null || occupationalCategoryId == -1) {
                mView.setOccupationalCategory(0);
            } else {
                mDisposables.add(getAccountOccupationalCategoriesUseCase.getByIndexRx(occupationalCategoryId)
                    .map(AccountOccupationalCategory::getIndex)
                    .map(Integer::parseInt)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        index -> mView.setOccupationalCategory(index),
                        throwable -> LBCLogger.getLBCLogger().r(throwable)));
            }

            mDisposables.add(getAccountFocusesUseCase.getRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    accountFoci -> {
                        // The catalogue is stored first so that later label matching works. The
                        // stored ids then pick entries in catalogue order: ids [2, 5] select the
                        // entries whose index is "2" and "5", and their labels are joined with ",
                        // ".
                        accountFocuses = accountFoci;
                        List<Integer> ids = personalDataPrivate.getFocusList();
                        // With null ids, no interest text is set from here.
                        if (ids != null) {
                            List<AccountFocus> currentFoci =
                                new ArrayList<>();
                            for (AccountFocus accountFocus: accountFocuses) {
                                if (ids.contains(Integer.parseInt(
                                    accountFocus.getIndex()))) {
                                    currentFoci.add(accountFocus);
                                }
                            }

                            mView.setInterest(constructTextFromFocusList(currentFoci));
                        }
                    },
                    throwable -> LBCLogger.getLBCLogger().r(throwable)
                )
            );
        }
    }

    private void showCivility(@NonNull Context context,
                              @NonNull AbstractPersonalData personalData) {
        /* Civility */
        final String civilityDefault = context.getString(R.string.account_civility_hint);

        // Remote list of gender labels. Each GenderItem id is its list position plus one, with 0
        // kept for the hint, so ["A", "B"] gives (0, hint), (1, A), (2, B).
        final List<String> genders = mRemoteConfigRepository.getStringListValue(
                IdentityRemoteConfigs.GENDERS_VALUES.INSTANCE);

        // An instance initializer on an anonymous ArrayList subclass adds the hint item with id 0
        // before any remote label.
        List<GenderItem> civilities = new ArrayList<GenderItem>() {
            {
                add(new GenderItem(0, civilityDefault)); // Default value
            }
        };

        for (int index = 0; index < genders.size(); index++) {
            civilities.add(new GenderItem(index + 1, genders.get(index)));
        }

        mView.fillAccountCivility(civilityDefault, civilities);

        // Init civility index for user gender value
        Integer gender = personalData.getGender();
        int civilityIndex = 0;
        // The stored gender is kept only if it points to a non-empty label. With two labels,
        // gender 2 selects item 2, while gender 3, 0 or null falls back to 0, the hint.
        if (gender != null && gender > 0 &&
            !isNullOrEmpty(CollectionsKt.getOrNull(genders, gender - 1))) {
            // Valid gender
            civilityIndex = gender;
        }

        mView.setCivility(civilityIndex);
    }

    /**
     * Method called when account was successfully modified
     *
     * @param account the modified account
     * @param location the modified location
     */
    private void onAccountModified(@NonNull final Account account, final Location location) {
        // The current user object is updated and then persisted, after which the screen confirms
        // the change and goes back.
        mView.dismissProgressDialogIfShowing();

        mCurrentUser.setAccount(account);
        mCurrentUser.setLocation(location);
        mUserRepository.saveUser();

        mView.displayInfoChangedConfirmation();
        mView.backToPreviousPage();
    }

    /**
     * Method called when account modification failed
     *
     * @param errorType The type of error returned by API
     */
    private void onAccountModificationFailed(@Nullable ErrorType errorType,
                                             @Nullable String message,
                                             @Nullable Map<String, String> errorsMap) {
        mView.dismissProgressDialogIfShowing();

        // ERROR_FORM shows the per-field messages from the map and ERROR_WITH_MESSAGE shows the
        // message in a dialog. Any other type, including null and the two types set in onError,
        // goes to the general error state that onRetry resets.
        if (errorType == ErrorType.ERROR_FORM) {
            mView.setErrorsInView(errorsMap);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(message);
        } else {
            mView.setErrorState(errorType);
        }
    }

    @Override
    public void onFocusesChanged(@NonNull List<AccountFocus> interestList) {
        mView.setInterest(constructTextFromFocusList(interestList));
    }

    /**
     * Receives the date chosen in the picker through EventBus, only while registered between
     * resume and pause.
     */
    @Subscribe
    public void onDateSet(@NonNull DateSetEvent event) {
        Calendar calendar = Calendar.getInstance();
        // The event's month is zero-based like Calendar's, so year 1990, month 2, day 5 becomes
        // "05 mars 1990". The time of day from getInstance is ignored by the pattern.
        calendar.set(event.getYear(), event.getMonth(), event.getDayOfMonth());
        String date = mDateFormatter.format(calendar.getTime());

        mView.setBirthDate(date);
    }

    /**
     * Joins labels in list order with ", " and no trailing separator: [Sport, Music] gives "Sport,
     * Music", and an empty list gives "".
     */
    private String constructTextFromFocusList(List<AccountFocus> interestList) {
        StringBuilder interests = new StringBuilder();
        int size = interestList.size();
        for (int index = 0; index < size; index++) {
            interests.append(interestList.get(index).getLabel());

            if (index != size - 1) {
                interests.append(", ");
            }
        }
        return interests.toString();
    }

    /**
     * Reverse of constructTextFromFocusList. It splits the text on ", " and keeps catalogue
     * entries whose label is one of the parts, in catalogue order; parts with no matching label
     * are dropped.
     */
    private List<AccountFocus> constructFocusListFromText(String text) {
        List<AccountFocus> interestList =
           new ArrayList<>();
        if (accountFocuses == null) {
            // While the catalogue is not loaded, non-blank text is logged as an
            // IllegalStateException and an empty list is returned; blank text returns an empty
            // list without logging.
            if (text.trim().length() > 0) {
                LBCLogger.getLBCLogger().r(new IllegalStateException());
            }
            return interestList;
        }

        List<String> labels = Arrays.asList(text.split(", "));

        for (AccountFocus accountFocus: accountFocuses) {
            if (labels.contains(accountFocus.getLabel())) {
                interestList.add(accountFocus);
            }
        }
        return interestList;
    }

    /**
     * Returns false and puts the missing-city message on the postal-code field when an address is
     * given without a postal code.
     */
    private boolean isAddressOk(String address, String postalCode) {
        if (!isNullOrEmpty(address) && isNullOrEmpty(postalCode)) {
            mView.setPostalCodeError(R.string.ad_validation_validation_error_city_missing);
            return false;
        }
        return true;
    }

    /**
     * Transform the asked information to a User
     *
     * @param address     Postal address entered by the user
     * @param postalCode  Postal code entered by the user
     * @param siret       Personal or Professional SIRET (if pro account)
     * @param firstName   User's first name
     * @param lastName    User's last name
     * @param pseudo      User's pseudo
     * @param phone       User's phone
     * @param birthDate   User's birthDate (non pro only)
     * @param interests   User's interests, as a comma separated list of labels
     * @param professionalAccount  Selected occupational category (non pro only)
     * @param civility    Selected civility index
     * @return The desired User
     */
    private User createUserFromInfo(
            @NonNull String address, @NonNull String postalCode, @NonNull String siret,
            @NonNull String firstName, @NonNull String lastName, @NonNull String pseudo,
            @NonNull String phone, @NonNull String birthDate, @NonNull String interests,
            int professionalAccount, int civility) {
        User user = new User(mCurrentUser);

        final AbstractPersonalData personalData = user.getAccount().getPersonalData();

        // The civility index is stored as the gender, so 0, the hint item, is stored as 0.
        personalData.setGender(civility);
        // Empty names become null and others are trimmed; "  Ann " becomes "Ann", while "   " is
        // not empty and so becomes "".
        user.setFirstName(firstName.isEmpty() ? null : firstName.trim());
        user.setLastName(lastName.isEmpty() ? null : lastName.trim());
        user.setPseudo(pseudo.isEmpty() ? null : pseudo.trim());

        // Strips every space, so " 01 23 45 " becomes "012345". A phone that is blank after this
        // clears the phone list instead of storing it.
        final String formattedPhone = phone.trim().replaceAll(" ", "");

        if (isNullOrEmpty(formattedPhone)) {
            personalData.setPhones(null);
        } else {
            user.setPhone(formattedPhone);
        }

        // Computed before trimming, so an address made only of spaces still counts as not empty
        // here.
        final boolean isAddressEmpty = isNullOrEmpty(address) && isNullOrEmpty(postalCode);
        address = address.trim();
        // Location and postal address both come from mSelectedCity; the typed postal code only
        // counts in the emptiness test above. A missing region or department becomes -1, and
        // region "11" becomes 11.
        if (mSelectedCity != null && !isAddressEmpty) {
            final String currentZipCode = mSelectedCity.getZipCode();
            final String currentCity = mSelectedCity.getCity();
            final String currentRegion = mSelectedCity.getRegionId();
            final String currentDepartment = mSelectedCity.getDepartmentId();
            final Location location = new Location(null, null, null, LocationScope.GLOBAL);
            final City city = new City(currentCity, currentZipCode);
            location.setCity(city);
            user.setLocation(location);
            // Postal address
            final PostalAddress currentPostalAddress = new PostalAddress(
                    (isNullOrEmpty(currentRegion)) ? -1 : Integer.parseInt(currentRegion),
                    (isNullOrEmpty(address)) ? null : address,
                    (isNullOrEmpty(currentZipCode)) ? null : currentZipCode,
                    (isNullOrEmpty(currentCity)) ? null : currentCity,
                    (isNullOrEmpty(currentDepartment)) ? -1 : Integer.parseInt(currentDepartment)
            );
            // When address, zip code and city are all empty, the address list is cleared instead
            // of storing an empty address.
            if (address.isEmpty() &&
                isNullOrEmpty(currentZipCode) &&
                isNullOrEmpty(currentCity)) {
                personalData.setAddresses(null);
            } else {
                personalData.setAddress(currentPostalAddress);
            }
        } else {
            // Without a selected city, or with both fields empty, the address is cleared and the
            // location from the built user is left unchanged.
            personalData.setAddresses(null);
        }

        if (mCurrentUser.isPro()) {

            // The SIRET entered by the user is only used when the current user has none yet
            String currentSiret = (isNullOrEmpty(mCurrentUser.getSiret()))
                                  ? siret.trim()
                                  : mCurrentUser.getSiret();

            user.setSiret(currentSiret);

        } else {
            final PersonalDataPrivate personalDataPrivate = (PersonalDataPrivate) personalData;

            // PersonalDataPrivate
            if (!birthDate.isEmpty()) {
                try {
                    Date date = mDateFormatter.parse(birthDate.trim());
                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    personalDataPrivate.setBirthDate(
                            new BirthDate(
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH)
                            )
                    );
                } catch (ParseException exception) {
                    LBCLogger.getLBCLogger().d(exception, "Something goes wrong in getModifiedUser method");
                }
            } else {
                personalDataPrivate.setBirthDate(null);
            }

            // A value of 0 or less, the placeholder position, is stored as null, meaning no
            // category.
            Integer occupationalCategory =
                (professionalAccount <= 0) ? null : professionalAccount;
            personalDataPrivate.setOccupationalCategory(occupationalCategory);

            // The interest text is turned back into ids through catalogue labels: "Sport", whose
            // catalogue entry has index "4", gives [4]. If no label matches, the focus list is set
            // to null.
            List<AccountFocus> foci = constructFocusListFromText(interests.trim());

            if (CollectionUtils.isEmpty(foci)) {
                personalDataPrivate.setFocusList(null);
            } else {
                List<Integer> mFociIds = new ArrayList<>();
                for (AccountFocus accountFocus: foci) {
                    mFociIds.add(Integer.parseInt(accountFocus.getIndex()));
                }

                personalDataPrivate.setFocusList(mFociIds);
            }
            user.getAccount().setPersonalData(personalDataPrivate);
        }

        return user;
    }
}
