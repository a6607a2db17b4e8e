/*
 * Runs the profile edit form: it fills the view from the current user's account, reacts to field
 * events (birth date picker, city suggestions, interests, postal code selection), and on
 * validation builds a modified user and sends its account through the account use case in a
 * coroutine. attachView must come before any method that calls the view, and init must run before
 * any birth date is parsed or formatted, since init creates the formatter. mSelectedCity,
 * accountFocuses, the disposables and the modify job are shared across methods; detachView clears
 * the subscriptions and the job. A successful reply updates and saves the current user, then
 * navigates back; a failed one shows form errors, a dialog or an error state.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.IdentityRemoteConfigs;
import fr.ixvator.core.User;
import fr.ixvator.core.account.AbstractPersonalData;
import fr.ixvator.core.account.Account;
import fr.ixvator.core.account.BirthDate;
import fr.ixvator.core.account.PersonalDataPrivate;
import fr.ixvator.core.account.PostalAddress;
import fr.ixvator.core.references.City;
import fr.ixvator.core.search.Location;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.features.accountpersonaldata.R;
import fr.ixvator.features.accountpersonaldata.legacy.adapter.GenderItem;
import fr.ixvator.features.accountpersonaldata.legacy.event.DateSetEvent;
import fr.ixvator.libraries.accountcore.validation.BasicUsernameValidator;
import fr.ixvator.libraries.accountcore.validation.UsernameValidationStatus;
import fr.ixvator.libraries.dispatchers.Dispatcher;
import fr.ixvator.logger.Logger;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.entities.AccountOccupationalCategory;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.feature.account.entities.AccountApiResponse;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class AccountEditProfilePresenter implements
        AccountEditProfileContract.Presenter, DefaultLifecycleObserver {

    /**
     * Birth date text pattern; with the French locale set in init it reads and writes full month
     * names, e.g. "05 mars 1990".
     */
    public static final String DATE_FORMAT = "dd MMMM yyyy";
    /**
     * The earliest date the picker allows is 1 January 1912, because Calendar months are
     * zero-based and month 0 is January.
     */
    public static final int DATE_PICKER_START_YEAR = 1912;
    public static final int DATE_PICKER_START_MONTH = 0;
    public static final int DATE_PICKER_START_DAY = 1;

    private final RemoteConfigRepository mRemoteConfigRepository;
    private final GetCitySuggestionsUseCase mGetCitySuggestionsUseCase;
    /**
     * The user read from the repository at construction; the form is filled from it, and
     * onAccountModified updates it before it is saved.
     */
    private final User mCurrentUser;
    private final GetAccountFocusesUseCase mGetAccountFocusesUseCase;
    private final GetAccountOccupationalCategoriesUseCase mGetAccountOccupationalCategoriesUseCase;
    private final AccountUseCase mAccountUseCase;
    private final UserRepository mUserRepository;

    private AccountEditProfileContract.View mView;
    /**
     * The city used for the address on save. It is set by autocompletion or seeded from the saved
     * main address; while it is null, createUserFromInfo writes no new address.
     */
    private City                            mSelectedCity;
    /**
     * Null until init runs, so parsing or formatting a birth date before init throws a
     * NullPointerException.
     */
    private SimpleDateFormat mDateFormatter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The full focus catalogue, null until the getRx emission in initForm arrives; until then
     * interest text cannot be turned back into focuses.
     */
    private List<AccountFocus> accountFocuses = null;
    @NonNull
    private final CoroutineScope mMainImmediateScope;
    @Nullable
    private Job mModifyAccountJob = null;

    @Inject
    public AccountEditProfilePresenter(
            @NonNull final AccountUseCase accountUseCase,
            @NonNull final RemoteConfigRepository remoteConfigRepository,
            @NonNull final GetCitySuggestionsUseCase getCitySuggestionsUseCase,
            @NonNull final UserRepository userRepository,
            @NonNull final GetAccountFocusesUseCase getAccountFocusesUseCase,
            @NonNull final GetAccountOccupationalCategoriesUseCase
                    getAccountOccupationalCategoriesUseCase,
            @NonNull @Dispatcher(type = Dispatcher.Type.MainImmediate)
            final CoroutineScope mainImmediateScope) {
        this.mAccountUseCase = accountUseCase;
        this.mRemoteConfigRepository = remoteConfigRepository;
        this.mGetCitySuggestionsUseCase = getCitySuggestionsUseCase;
        this.mUserRepository = userRepository;
        // The user is fetched once here and kept for the presenter's whole lifetime.
        this.mCurrentUser = mUserRepository.getUser();
        this.mGetAccountFocusesUseCase = getAccountFocusesUseCase;
        this.mGetAccountOccupationalCategoriesUseCase = getAccountOccupationalCategoriesUseCase;
        this.mMainImmediateScope = mainImmediateScope;
    }

    @Override
    public void attachView(@NonNull final AccountEditProfileContract.View view,
            @NonNull Lifecycle lifecycle) {
        mView = view;
        // The presenter observes the view's lifecycle from attach until detachView removes it.
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        // Clearing the subscriptions and cancelling the modify job on detach stops callbacks from
        // reaching the view once it is detached.
        mDisposables.clear();
        if (mModifyAccountJob != null) {
            mModifyAccountJob.cancel(null);
        }
        mModifyAccountJob = null;
        mView = null;
        lifecycle.removeObserver(this);
    }

    @Override
    public void onAccountInterestClick(String focusText) {
        // Turns the displayed comma-separated interest text back into focus objects so the list
        // opens with them checked; while the catalogue is not loaded the list is empty.
        final List<AccountFocus> checkedFocuses = constructFocusListFromText(focusText);
        mView.displayInterestListView(checkedFocuses);
    }

    @Override
    public void onPostalCodeAutoCompletionClicked(@Nullable City selectedCity) {
        // A null selection also clears the stored city, so a later save takes the branch that
        // clears the existing address list instead of writing an address.
        mSelectedCity = selectedCity;
        if (mSelectedCity != null) {
            mView.setCityZipCode(mSelectedCity.getCity(), mSelectedCity.getZipCode());
        }
    }

    @Override
    public void onBirthDateClicked(String currentBirthDateString) {
        // The calendar starts at the current moment, so an empty or unparseable field opens the
        // picker on today.
        final Calendar dateCalendar = new GregorianCalendar();

        if (!isNullOrEmpty(currentBirthDateString)) {
            try {
                // The text must match DATE_FORMAT in French; on ParseException the error is only
                // logged and today's date is kept.
                dateCalendar.setTime(mDateFormatter.parse(currentBirthDateString));
            } catch (ParseException exception) {
                Logger.getLogger().d(exception, "Something goes wrong in displayDatePicker method");
            }
        }

        final int year = dateCalendar.get(Calendar.YEAR);
        final int month = dateCalendar.get(Calendar.MONTH);
        final int day = dateCalendar.get(Calendar.DAY_OF_MONTH);

        //Set minimum and maximum date
        dateCalendar.setTime(new Date());
        final long maxDate = dateCalendar.getTimeInMillis();
        dateCalendar.set(DATE_PICKER_START_YEAR, DATE_PICKER_START_MONTH, DATE_PICKER_START_DAY);
        final long minDate = dateCalendar.getTimeInMillis();
        // The month passed here is zero-based, exactly as Calendar returns it.
        mView.displayDatePicker(year, month, day, minDate, maxDate);
    }

    @Override
    public void onCityTextChanged(String cityText) {
        // Empty text starts no lookup. Each non-empty change adds a new subscription without
        // disposing earlier ones, so every response fills the view as it arrives, on the main
        // thread.
        if (!isNullOrEmpty(cityText)) {
            mDisposables.add(
                    mGetCitySuggestionsUseCase.fetchSuggestionsRx(cityText)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    cities -> mView.fillCityZipCode(cities),
                                    throwable -> Logger.getLogger().r(throwable)
                            )
            );
        }
    }

    @Override
    public void onRetry(
            final String address,
            final String city,
            final String addressComplement,
            final String firstName,
            final String lastName,
            final String pseudo,
            final String birthDate,
            final String focuses,
            final int occupationalCategory,
            final int civility) {
        // The error state is reset first, then the same values go through the full validation and
        // submit path again.
        mView.resetErrorState();
        onValidateOptionClicked(address, city, addressComplement, firstName, lastName, pseudo,
                birthDate, focuses, occupationalCategory, civility);
    }

    @Override
    public void onValidateOptionClicked(
            final String address,
            final String city,
            final String addressComplement,
            final String firstName,
            final String lastName,
            final String pseudo,
            final String birthDate,
            final String focuses,
            final int occupationalCategory,
            final int civility) {

        // Errors are cleared and the keyboard is hidden before any check, so each attempt starts
        // from a clean form.
        mView.clearErrorsInViews();
        mView.hideKeyBoard();
        // Submission stops here when an address is typed without a city.
        if (!isNullOrEmpty(address) && isNullOrEmpty(city)) {
            mView.setPostalCodeError(R.string.edit_account_zipcode_error);
            return;
        }

        // Any status other than VALID is turned into a field message by showUsernameError, and
        // submission stops.
        final UsernameValidationStatus validationStatus = BasicUsernameValidator.validate(pseudo);
        if (validationStatus != UsernameValidationStatus.VALID) {
            showUsernameError(validationStatus);
            return;
        }
        // The comparison ignores case, so "Alice" against a stored "alice" does not count as a
        // change; the view is told before the request is sent, whatever its outcome.
        final boolean isPseudoChanged = !pseudo.equalsIgnoreCase(mCurrentUser.getPseudo());
        if (isPseudoChanged) {
            mView.onPseudoChanged();
        }
        if (isAddressOk(address, city)) {
            // The progress dialog is shown before the request starts; both onAccountModified and
            // onAccountModificationFailed dismiss it.
            mView.showProgressDialog();
            // The candidate holds every edited value; mCurrentUser itself is only updated in
            // onAccountModified after the server accepts the change.
            User userCandidate = createUserFromInfo(address, city, addressComplement, firstName,
                    lastName,
                    pseudo, birthDate, focuses, occupationalCategory, civility);

            // The job is kept so that detachView can cancel it. The continuation is built by hand:
            // any result that is not an AccountModificationResponse (for example a wrapped
            // failure) ends in the generic failure path with no error type.
            mModifyAccountJob = BuildersKt.launch(
                    mMainImmediateScope,
                    mMainImmediateScope.getCoroutineContext(),
                    CoroutineStart.DEFAULT,
                    (scope1, continuation) -> {
                        // The launched block returns Unit right after this call; the outcome is
                        // handled only in resumeWith below.
                        mAccountUseCase.modifyAccount(
                                userCandidate.getAccount(),
                                new Continuation<AccountApiResponse.AccountModificationResponse>() {
                                    @NonNull
                                    @Override
                                    public CoroutineContext getContext() {
                                        // The continuation runs in the injected main-immediate
                                        // scope's context, so resumeWith may touch the view.
                                        return mMainImmediateScope.getCoroutineContext();
                                    }

                                    @Override
                                    public void resumeWith(
                                            @NonNull Object result
                                    ) {
                                        // If the view was detached before the reply arrived, the
                                        // result is dropped: no dialog is dismissed and the user
                                        // is not saved.
                                        if (mView == null) {
                                            return;
                                        }
                                        if (result instanceof AccountApiResponse.AccountModificationResponse) {
                                            final AccountApiResponse.AccountModificationResponse
                                                    response =
                                                    (AccountApiResponse.AccountModificationResponse) result;
                                            // Success needs both the flag and a non-null account;
                                            // a successful reply without an account goes down the
                                            // failure path with its own error type.
                                            if (response.isSuccessFul() && response.getAccount()
                                                    != null) {
                                                // The location saved is the one the candidate
                                                // carries, which createUserFromInfo replaces only
                                                // when it writes an address from a selected city.
                                                onAccountModified(
                                                        response.getAccount(),
                                                        userCandidate.getLocation()
                                                );
                                            } else {
                                                onAccountModificationFailed(
                                                        response.getErrorType(),
                                                        response.getMessage(),
                                                        response.getErrorsMap()
                                                );
                                            }
                                        } else {
                                            onAccountModificationFailed(null, null, null);
                                        }
                                    }
                                }
                        );
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Maps each invalid username status to a message; phone-number and email detection share one
     * message. Any other status sets no message, so the submission stops without a visible pseudo
     * error.
     */
    private void showUsernameError(final UsernameValidationStatus status) {
        @Nullable final Integer errorText;
        switch (status) {
            case EMPTY:
                errorText = R.string.edit_account_pseudo_error_empty;
                break;
            case TOO_SHORT:
                errorText = R.string.edit_account_pseudo_error_too_short;
                break;
            case TOO_LONG:
                errorText = R.string.edit_account_pseudo_error_too_long;
                break;
            case PHONE_NUMBER_DETECTED:
            case EMAIL_DETECTED:
                errorText = R.string.edit_account_pseudo_error_email_or_phone_number;
                break;
            default:
                errorText = null;
                break;
        }
        if (errorText != null) {
            mView.setPseudoError(errorText);
        }

    }

    @Override
    public void init(@NonNull final Context context) {
        // The locale is fixed to French, whatever the device locale, so typed, displayed and
        // parsed dates all use French month names.
        mDateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.FRENCH);
        initForm(context);
    }

    //Set civility, dates and every specific views
    private void initForm(@NonNull final Context context) {
        // The hint is read once and used both as the spinner hint and as the first list entry.
        final String accountOccupationalCategoryHint = context.getString(R.string.account_csp_hint);
        mDisposables.add(
                mGetAccountOccupationalCategoriesUseCase.getRx()
                        .map(occupationalCategories -> {
                            final List<AccountOccupationalCategory> itemsList = new ArrayList<>();
                            // A placeholder with index "-1" is put first, so spinner position 0 is
                            // the hint and real categories start at position 1.
                            itemsList.add(
                                    new AccountOccupationalCategory("-1", accountOccupationalCategoryHint));
                            itemsList.addAll(occupationalCategories);
                            return itemsList;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                itemsList -> mView.fillAccountOccupationalCategory(
                                        accountOccupationalCategoryHint,
                                        itemsList
                                ),
                                throwable -> Logger.getLogger().r(throwable)
                        )
        );
        // Listeners and widgets are set up before any value is written into them.
        mView.initAccountBirthDateListener();
        mView.initAccountInterest();
        mView.initAccountPostalCode();

        // This data is cast to PersonalDataPrivate below, so an account holding another kind of
        // personal data makes init throw a ClassCastException.
        final AbstractPersonalData personalData = mCurrentUser.getAccount().getPersonalData();
        showCivility(context, personalData);

        mView.setFirstName(mCurrentUser.getFirstName());
        mView.setLastName(mCurrentUser.getLastName());
        mView.setPseudo(mCurrentUser.getPseudo());

        PostalAddress address = personalData.getMainAddress();
        if (address != null) {
            mView.setPostalAddress(address.getAddress());
            mView.setCityZipCode(address.getCity(), address.getZipCode());
            // The city is seeded from the saved address only if none was picked yet, so a city
            // chosen before a second init is kept; department and region codes become strings, and
            // null stays null.
            if (mSelectedCity == null) {
                mSelectedCity = new City(
                        address.getCity(),
                        address.getZipCode(),
                        address.getDptCode() == null ? null : String.valueOf(address.getDptCode()),
                        address.getRegionCode() == null ? null : String.valueOf(address.getRegionCode())
                );
            }
        }

        // The part-specific widgets are shown before the birth date, category and interest fields
        // are filled.
        mView.showPartSpecificViews();

        // Part-specific data
        final PersonalDataPrivate personalDataPart =
                (PersonalDataPrivate) personalData;

        // Fill account birthdate zone
        final BirthDate birthDateObject = personalDataPart.getBirthDate();
        // A missing birth date shows as empty text, which createUserFromInfo turns back into a
        // null birth date.
        final String birthDate = (birthDateObject == null) ? "" : birthDateObject.format();
        mView.setBirthDate(birthDate);

        final Integer occupationalCategory = personalDataPart.getOccupationalCategory();
        // Fill occupational category zone
        if (occupationalCategory != null && occupationalCategory != -1) {
            // The category's own index string, parsed as an integer, becomes the spinner position;
            // a NumberFormatException inside map reaches the error consumer and is logged.
            mDisposables.add(
                    mGetAccountOccupationalCategoriesUseCase.getByIndexRx(occupationalCategory)
                            .map(AccountOccupationalCategory::getIndex)
                            .map(Integer::parseInt)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    index -> mView.setOccupationalCategory(index),
                                    throwable -> Logger.getLogger().r(throwable)
                            )
            );
        } else {
            // Position 0 is the hint entry added in the occupational category list.
            mView.setOccupationalCategory(0);
        }

        // Fill interest zone
        mDisposables.add(mGetAccountFocusesUseCase.getRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountFocuses1 -> {
                            // The catalogue is stored for constructFocusListFromText; the selected
                            // labels follow catalogue order, not the order of the saved indexes.
                            accountFocuses = accountFocuses1;
                            final List<Integer> focuses = personalDataPart.getFocuses();
                            if (focuses != null) {
                                final List<AccountFocus> accountFocuses = new ArrayList<>();
                                // The loop reads the field through this, because the local list
                                // declared just above has the same name. Example: saved focuses
                                // [3, 7] with catalogue indexes "1" to "9" yield the labels of
                                // entries 3 and 7, joined as "A, B".
                                for (AccountFocus accountFocus : this.accountFocuses) {
                                    if (focuses.contains(Integer.parseInt(accountFocus.getIndex()))) {
                                        accountFocuses.add(accountFocus);
                                    }
                                }
                                mView.setInterest(
                                        constructTextFromFocusList(accountFocuses));
                            }
                        },
                        throwable -> Logger.getLogger().r(throwable)
                )
        );
    }

    // Construct the visual spinner based on the data from RemoteConfig
    private void showCivility(@NonNull final Context context,
                              @NonNull final AbstractPersonalData personalData) {
        // Spinner position 0 is the hint, and gender value i sits at position i + 1, so values [a,
        // b] give the items (0, hint), (1, a), (2, b).
        final int defaultIndex = 0;
        final String accountCivilityHint = context.getString(R.string.account_civility_hint);

        // Create the GenderItemList manually since we need to offset the index of the adapter
        final List<String> genderValues = mRemoteConfigRepository.get(IdentityRemoteConfigs.GENDERS_VALUES.INSTANCE);
        // Add a "Select" element as the first one of the Civility drop down choice
        final List<GenderItem> genderItemList = new ArrayList<GenderItem>() {{
            add(new GenderItem(0, accountCivilityHint));
        }};
        for (int index = 0; index < genderValues.size(); index++) {
            genderItemList.add(new GenderItem(index + 1, genderValues.get(index)));
        }

        // UI spinner
        mView.fillAccountCivility(accountCivilityHint, genderItemList);

        // Set the selected Civility
        int personalDataGender =
                (personalData.getGender() != null &&
                        personalData.getGender() > 0 &&
                        !isNullOrEmpty(CollectionsKt.getOrNull(genderValues,
                                personalData.getGender() - 1)))
                        ? personalData.getGender()
                        : defaultIndex;
        // The saved gender is kept only if it is above zero and points to a non-empty value at
        // gender - 1. With two values, gender 2 reads values[1] and is selected; gender 3 finds no
        // value through getOrNull and falls back to position 0.
        mView.setCivility(personalDataGender);
    }

    /**
     * Steps run in order: dismiss the dialog, put the server's account and the candidate location
     * on the current user, persist it, confirm, then leave the screen.
     */
    private void onAccountModified(@NonNull final Account account, Location location) {
        mView.dismissProgressDialogIfShowing();
        mCurrentUser.setAccount(account);
        mCurrentUser.setLocation(location);

        // Saving comes after both setters so the stored user holds the new account and location.
        mUserRepository.saveUser();
        mView.displayInfoChangedConfirmation();
        mView.backToPreviousPage();
    }

    private void onAccountModificationFailed(
            @Nullable final ErrorType errorType,
            @Nullable final String errorMessage,
            @Nullable final Map<String, String> errorsMap) {

        mView.dismissProgressDialogIfShowing();
        // ERROR_FORM maps field errors from the map, and ERROR_WITH_MESSAGE shows a dialog. Any
        // other type, including the null from a result that is not a response, shows the generic
        // error state, which onRetry resets.
        if (errorType == ErrorType.ERROR_FORM) {
            mView.setErrorsInView(errorsMap);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(errorMessage);
        } else {
            mView.setErrorState(errorType);
        }
    }

    @Override
    public void onFocusesChanged(@NonNull final List<AccountFocus> accountFocusList) {
        // The labels are joined in the order the list gives them.
        mView.setInterest(constructTextFromFocusList(accountFocusList));
    }

    @Override
    public void onDateSetEvent(@NonNull DateSetEvent dateSetEvent) {
        // Calendar.getInstance keeps the current time of day, and only the date fields come from
        // the event; its month is read as zero-based, as Calendar.set expects.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(dateSetEvent.getYear(), dateSetEvent.getMonth(),
                dateSetEvent.getDayOfMonth()
        );
        // The text is written in DATE_FORMAT so onBirthDateClicked and createUserFromInfo can
        // parse it back.
        mView.setBirthDate(mDateFormatter.format(calendar.getTime()));
    }

    /**
     * Joins the labels with ", ", the separator constructFocusListFromText splits on; labels X, Y
     * and Z give "X, Y, Z", and an empty list gives "".
     */
    private String constructTextFromFocusList(final List<AccountFocus> accountFocusList) {
        final StringBuilder interestBuilder = new StringBuilder();
        final int size = accountFocusList.size();
        for (int index = 0; index < size; index++) {
            interestBuilder.append(accountFocusList.get(index).getLabel());
            if (index != size - 1) {
                interestBuilder.append(", ");
            }
        }
        return interestBuilder.toString();
    }

    /**
     * Construct a list of Focus from the string according to the configuration of the labels (comma
     * separated).
     *
     * @param focusText CSV format of focuses.
     * @return The list of Focus after matching the focusString with the labels.
     */
    @NonNull
    private List<AccountFocus> constructFocusListFromText(final String focusText) {
        final ArrayList<AccountFocus> list = new ArrayList<>();

        if (accountFocuses == null) {
            // Focuses are not loaded yet: report the inconsistent state when text is present
            if (focusText.trim().length() > 0) {
                // The error is logged only; the caller still gets an empty list.
                Logger.getLogger().r(new IllegalStateException());
            }
            return list;
        }

        // The split is on the exact ", " separator, and labels are matched by exact string
        // equality. Example: "A, C" with catalogue A, B, C gives [A, C]. The result keeps
        // catalogue order, and a label repeated in the text is still added once.
        List<String> checkedFocus = Arrays.asList(focusText.split(", "));
        // Get the focus from the labels
        for (AccountFocus accountFocus : accountFocuses) {
            if (checkedFocus.contains(accountFocus.getLabel())) {
                list.add(accountFocus);
            }
        }
        return list;
    }

    /**
     * Check account address information.
     *
     * @param address Address.
     * @param city    City.
     * @return true if address information is valid.
     */
    private boolean isAddressOk(final String address, final String city) {
        // An empty address always passes, and an address with no city sets the missing-city error
        // and returns false.
        if (!isNullOrEmpty(address) && isNullOrEmpty(city)) {
            mView.setPostalCodeError(R.string.ad_validation_validation_error_city_missing);
            return false;
        }
        return true;
    }

    /**
     * Construct user object from account information.
     *
     * @param address                Address.
     * @param city                   City.
     * @param addressComplement      Additional address information.
     * @param firstName              First name.
     * @param lastName               Last name.
     * @param pseudo                 Pseudo.
     * @param birthDate              Birth date.
     * @param focus                  Selected centers of interest.
     * @param accountOccupationalCat Attribute.
     * @param civility               The selected civility (index + 1)
     * @return A user object.
     */
    private User createUserFromInfo(
            @NonNull final String address,
            @NonNull final String city,
            @NonNull final String addressComplement,
            @NonNull final String firstName,
            @NonNull final String lastName,
            @NonNull final String pseudo,
            @NonNull final String birthDate,
            @NonNull final String focus,
            final int accountOccupationalCat,
            final int civility) {

        // The candidate is built with User's copy constructor from the current user, and the edits
        // below are applied to it.
        final User user = new User(mCurrentUser);
        final AbstractPersonalData abstractPersonalData = user.getAccount().getPersonalData();

        // Use civility index in argument
        abstractPersonalData.setGender(civility);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setPseudo(pseudo);
        // The candidate's phones are cleared.
        abstractPersonalData.getPhones().clear();

        // The trimmed address is what gets stored; the emptiness check below uses the raw values.
        final String addressString = address.trim();

        // Note: (In case of autocomplete) when a legacy user does not give a new address
        // and does not edit the fields either, we want not update nor user's address
        final boolean isAddressEmpty = isNullOrEmpty(address) && isNullOrEmpty(city);

        // Store only one address object
        if (mSelectedCity != null && (!isAddressEmpty
                || abstractPersonalData.getAddresses() == null)) {
            final String postalCode = mSelectedCity.getZipCode();
            final String cityName = mSelectedCity.getCity();
            final String regionId = mSelectedCity.getRegionId();
            final String departmentId = mSelectedCity.getDepartmentId();

            // The location gets global scope and carries only the city name and zip code.
            user.setLocation(
                    new Location(null, null, null, LocationScope.GLOBAL,
                            new City(cityName, postalCode)));
            PostalAddress userAddress =
                    new PostalAddress(
                            isNullOrEmpty(regionId) ? -1 : Integer.parseInt(regionId),
                            isNullOrEmpty(addressString) ? null : addressString,
                            isNullOrEmpty(postalCode) ? null : postalCode,
                            isNullOrEmpty(cityName) ? null : cityName,
                            isNullOrEmpty(departmentId) ? -1 : Integer.parseInt(departmentId)
                    );
            // When the trimmed address, zip code and city name are all empty, the main address is
            // set to null instead of an empty address.
            if (addressString.isEmpty() && isNullOrEmpty(postalCode) && isNullOrEmpty(cityName)) {
                abstractPersonalData.setMainAddress(null);
            } else {
                abstractPersonalData.setMainAddress(userAddress);
            }
        } else if (abstractPersonalData.getAddresses() != null) {
            abstractPersonalData.getAddresses().clear();
        }

        // Part-specific data
        final PersonalDataPrivate personalDataPart =
                (PersonalDataPrivate) abstractPersonalData;

        // Here we check that the birthDate exists before to initialize user birthday data, if there is, we can set the data
        // else the user can valid his profile without birthDate
        if (!birthDate.isEmpty()) {
            try {
                Date date = mDateFormatter.parse(birthDate.trim());
                final Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                personalDataPart.setBirthDate(
                        new BirthDate(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                        )
                );
            } catch (ParseException exception) {
                Logger.getLogger().d(exception, "Something goes wrong in getModifiedUser method");
            }
        } else {
            // An empty field removes the birth date, so a profile can be saved without one.
            personalDataPart.setBirthDate(null);
        }

        // Position 0 (the hint) or any negative value stores no category.
        final boolean isOccupationalCatEmpty = accountOccupationalCat <= 0;
        personalDataPart.setOccupationalCategory(
                isOccupationalCatEmpty ? null : accountOccupationalCat);

        // An empty selection clears the existing focuses, otherwise the selected ones replace them.
        final List<AccountFocus> newAccountFocusIndexes = constructFocusListFromText(focus.trim());
        // An existing list with an empty selection is cleared in place. Otherwise a new list of
        // parsed indexes replaces it, e.g. catalogue indexes "3" and "7" give [3, 7]; if there was
        // no list, this can store an empty one.
        if (personalDataPart.getFocuses() != null && newAccountFocusIndexes.isEmpty()) {
            personalDataPart.getFocuses().clear();
        } else {
            final List<Integer> interestArrayList = new ArrayList<>();
            for (AccountFocus accountFocus : newAccountFocusIndexes) {
                interestArrayList.add(Integer.parseInt(accountFocus.getIndex()));
            }
            personalDataPart.setFocuses(interestArrayList);
        }

        // The same personal data object, edited in place above, is set back on the candidate's
        // account.
        user.getAccount().setPersonalData(personalDataPart);

        return user;
    }

    /**
     * Only null or zero length count as empty; whitespace-only text such as " " counts as filled.
     */
    private static boolean isNullOrEmpty(@Nullable final String string) {
        return string == null || string.isEmpty();
    }

}
