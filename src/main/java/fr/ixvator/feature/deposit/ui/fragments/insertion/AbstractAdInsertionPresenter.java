/*
 * Drives an ad-insertion screen. It restores and saves screen state through a `Bundle` and keeps
 * the chosen city on the deposit. It merges user-selected options with mandatory fees loaded from
 * `OptionsUseCase` and turns them into a payment transaction. `attachView` must run before `init`,
 * because `init` calls the view and also expects `mAdDeposit` to be set, either from the bundle or
 * by a subclass. The presenter observes the view's `Lifecycle`: `EventBus` subscriptions live only
 * between resume and pause, and Rx loads collected in `mDisposables` are cleared on pause and on
 * destroy.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.entities.payment.utils.TransactionUtils;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.events.OptionSelectionChangedEvent;
import fr.ixvator.feature.deposit.mapper.AdDepositMapper;
import fr.ixvator.repositories.insertion.events.InsertAdFailureEvent;
import fr.ixvator.repositories.references.entities.UserType;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.usecases.options.OptionsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractAdInsertionPresenter implements
        AbstractAdInsertionContract.Presenter,
        LifecycleObserver {


    public static final String TAG = "AbstractAdInsertionPresenter";

    /**
     * Maps option name to tax-inclusive price. Only `"photosup"` is ever written. The map is
     * rebuilt on each successful required-options load and emptied when that load fails.
     */
    private final Map<String, String> mMandatoryFeatures = new HashMap<>();
    /**
     * True after the last required-options load failed; `showPayment` refuses to build a
     * transaction while it is set.
     */
    private boolean mRequiredOptionsFailed;
    /**
     * Cleared rather than disposed, so the container can be reused for loads started after a later
     * resume.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    protected final OptionsUseCase mOptionsUseCase;
    protected final EventBus mEventBus;
    protected final User mCurrentUser;
    protected final TealiumTagger mTealiumTagger;

    protected Map<String, String> mAdValidationParameters;

    protected List<City> mCities;

    protected boolean mIsPartAccount;
    protected boolean mIsProAccount;

    /**
     * Used for deposit process.
     */
    protected AdDeposit mAdDeposit;

    protected String mInsertionPriceIncludingTaxes;

    /**
     * Maps option name to value as reported by the option view or an
     * `OptionSelectionChangedEvent`; each change replaces the whole map.
     */
    protected Map<String, String> mSelectedOptions;

    /**
     * Null between `detachView` and the next `attachView`; every method that calls back into the
     * view expects it to be attached.
     */
    private AbstractAdInsertionContract.View mView;

    protected AbstractAdInsertionPresenter(@NonNull final OptionsUseCase optionsUseCase,
                                           @NonNull final EventBus eventBus,
                                           @NonNull final User currentUser,
                                           @NonNull final TealiumTagger tealiumTagger) {
        mOptionsUseCase = optionsUseCase;
        mEventBus = eventBus;
        mCurrentUser = currentUser;
        mTealiumTagger = tealiumTagger;
    }

    @Override
    public void attachView(@NonNull AbstractAdInsertionContract.View view, @NonNull Lifecycle lifecycle) {
        mView = view;
        // Registering as an observer is what makes the `@OnLifecycleEvent` methods below run at
        // resume, pause and destroy.
        lifecycle.addObserver(this);
    }

    @Override
    public void detachView(@NonNull Lifecycle lifecycle) {
        mView = null;
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        // `EventBus` throws when the same subscriber registers twice, so repeated resumes need
        // this check.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        // Clearing on pause cancels any in-flight option loads. Their results are then never
        // applied, even after the screen resumes.
        mDisposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clearSubscriptions() {
        mDisposables.clear();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Bundle values override anything a subclass set before calling `init`; on a first start
        // those values are kept.
        if (savedInstanceState != null) {
            // Replenish class members
            mAdValidationParameters = (HashMap<String, String>) savedInstanceState
                    .getSerializable(AbstractAdInsertionFragment.BUNDLE_POSTED_PARAMETERS);
            mAdDeposit = savedInstanceState
                    .getParcelable(AbstractAdInsertionFragment.BUNDLE_AD_DEPOSIT);
            mCities = savedInstanceState
                    .getParcelableArrayList(AbstractAdInsertionFragment.BUNDLE_CITIES);
            mIsPartAccount = savedInstanceState.getBoolean(AbstractAdInsertionFragment.BUNDLE_IS_PART_ACCOUNT);
            mIsProAccount = savedInstanceState.getBoolean(AbstractAdInsertionFragment.BUNDLE_IS_PRO_ACCOUNT);
            mInsertionPriceIncludingTaxes =
                    savedInstanceState.getString(AbstractAdInsertionFragment.BUNDLE_INSERTION_PRICE_TAXES);

            mSelectedOptions = (HashMap<String, String>) savedInstanceState
                    .getSerializable(AbstractAdInsertionFragment.BUNDLE_SELECTED_OPTIONS);
        }

        // Instantiate if still null
        if (mAdValidationParameters == null) {
            mAdValidationParameters = new HashMap<>();
        }
        if (mSelectedOptions == null) {
            mSelectedOptions = new HashMap<>();
        }

        // Set up views

        mView.populateCitiesAdapter(mCities);
        // If there's more than 1 city and we didn't select one yet, show the dropdown
        if (mAdDeposit.getLocation().getCity() == null) {
            int citiesCount = 0;
            if (mCities != null) {
                citiesCount = mCities.size();
            }
            if (citiesCount > 1) {
                // If there's several cities, show it
                mView.showCitiesLayout();
            } else if (citiesCount > 0) {
                mAdDeposit.getLocation().setCity(new City(mCities.get(0).getLabel(),
                        mAdDeposit.getLocation().getZipCode()));
            }
        }

        // The price is pushed to the view only when a non-empty value exists, for example one
        // restored from the bundle.
        if (!StringUtils.isNullOrEmpty(mInsertionPriceIncludingTaxes)) {
            mView.setInsertionPrice(mInsertionPriceIncludingTaxes);
        }

        updateTermsAndConditionsRelatedFields();
    }

    @Override
    public void saveData(@NonNull Bundle savedInstanceState) {
        // Maps are stored as copies, so later changes to the live maps do not alter the saved
        // state. The `mCities` cast expects an `ArrayList` or null.
        savedInstanceState.putSerializable(
                AbstractAdInsertionFragment.BUNDLE_POSTED_PARAMETERS,
                new HashMap<>(mAdValidationParameters));
        savedInstanceState.putParcelable(AbstractAdInsertionFragment.BUNDLE_AD_DEPOSIT, mAdDeposit);
        savedInstanceState.putParcelableArrayList(AbstractAdInsertionFragment.BUNDLE_CITIES, (ArrayList<City>) mCities);
        savedInstanceState.putBoolean(AbstractAdInsertionFragment.BUNDLE_IS_PART_ACCOUNT, mIsPartAccount);
        savedInstanceState.putBoolean(AbstractAdInsertionFragment.BUNDLE_IS_PRO_ACCOUNT, mIsProAccount);
        savedInstanceState.putString(AbstractAdInsertionFragment.BUNDLE_INSERTION_PRICE_TAXES, mInsertionPriceIncludingTaxes);
        savedInstanceState.putSerializable(
                AbstractAdInsertionFragment.BUNDLE_SELECTED_OPTIONS,
                new HashMap<>(mSelectedOptions));
    }

    @Subscribe
    public void onOptionSelectionChanged(@NonNull OptionSelectionChangedEvent event) {
        // Event-driven changes take the same path as direct calls from the view.
        onOptionsChanged(event.getSelectedOptions());
    }

    @Override
    public void onOptionsChanged(@NonNull Map<String, String> selectedOptions) {
        // The caller's map instance is kept, not a copy.
        mSelectedOptions = selectedOptions;

        updateTermsAndConditionsRelatedFields();
    }

    @Override
    public void onCitySelected(@Nullable City city) {
        // A null city clears the selection on the deposit.
        mAdDeposit.getLocation().setCity(city);
    }

    /**
     * @param actionType : Action type of the transaction (paid publish, modification, ...)
     */
    protected void showPayment(int actionType, @NonNull UserType userType) {
        // After a failed required-options load, payment stays blocked until a later load succeeds.
        if (mRequiredOptionsFailed) {
            mView.displayMessageDialog(R.string.error_default);
            return;
        }
        // The transaction combines the deposit converted to an ad, the user's store id, the merged
        // features, the action type, the user type and the stored tax-inclusive price.
        Transaction transaction = TransactionUtils.getPopulatedTransaction(
                AdDepositMapper.convertAdDepositToAd(mAdDeposit),
                mCurrentUser.getStoreId(),
                getWholeFeatures(),
                actionType,
                userType,
                mInsertionPriceIncludingTaxes);

        mView.showPayment(transaction, mAdDeposit.getDraftId());
    }

    /**
     * Recover selected features and mandatory parameters
     *
     * @return set of parameters
     */
    protected Map<String, String> getWholeFeatures() {
        // Mandatory fees are added after the selected options, so they win on a key clash. For
        // example, selected `{"photosup":"a"}` with mandatory `{"photosup":"2.00"}` yields
        // `"2.00"`.
        Map<String, String> features = new HashMap<>();
        if (!MapUtils.isEmpty(mSelectedOptions)) {
            features.putAll(mSelectedOptions);
        }
        if (!MapUtils.isEmpty(mMandatoryFeatures)) {
            features.putAll(mMandatoryFeatures);
        }
        return features;
    }

    /**
     * Load all the specific mandatory parameters necessary for this ad (edit, modification, ...)
     *
     * @param requiredOptions  options to be retrieved
     * @param isProAccount true if pro account, false if part account
     */
    protected void loadRequiredOptions(@NonNull List<String> requiredOptions, boolean isProAccount) {
        // On failure the mandatory fees are cleared, an error is shown and payment is blocked
        // until a later load succeeds.
        mRequiredOptionsFailed = false;
        // The failure flag is reset before the request, so payment is allowed again while this
        // reload is still pending. The request covers the deposit's category, its ad type, and PRO
        // or PART according to `isProAccount`.
        mDisposables.add(mOptionsUseCase.loadSpecificOptions(mAdDeposit.getCategory().getId(),
                mAdDeposit.getAdType(),
                isProAccount ? UserType.PRO : UserType.PART,
                requiredOptions.toArray(new String[requiredOptions.size()]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onLoadSpecificOptionsSuccess,
                        throwable -> {
                            LBCLogger.e(throwable, throwable.getMessage());
                            mMandatoryFeatures.clear();
                            mRequiredOptionsFailed = true;
                            mView.displayMessageDialog(R.string.error_default);
                        }
                )
        );
    }

    private void onLoadSpecificOptionsSuccess(@NonNull List<OldAdOption> optionList) {
        // Fees from an earlier load are dropped so only the options returned by this load count.
        mMandatoryFeatures.clear();

        for (int i = 0, size = optionList.size(); i < size; ++i) {
            OldAdOption adOption = optionList.get(i);
            // `"edit"` is only displayed and never enters the features. `"photosup"` is displayed
            // and its tax-inclusive price is also stored as a mandatory feature. Any other name is
            // ignored.
            switch (adOption.getName()) {
                case "edit":
                    mView.showPriceToPayForModification(adOption);
                    break;
                case "photosup":
                    mView.showPriceToPayForPhotoSup(adOption);
                    mMandatoryFeatures.put("photosup", adOption.getPriceIncludingTaxes());
                    break;
                default:
                    break;
            }
        }

        // Refreshes the terms-related fields now that the mandatory features may have changed.
        updateTermsAndConditionsRelatedFields();
    }

    protected void initOptionViewAndLoadOptions(int adOptionType) {
        // The option view is initialised before the request starts, so it is ready when
        // `setOptions` delivers the list.
        mView.initOptionView(mAdDeposit, adOptionType);

        mDisposables.add(mOptionsUseCase.loadOptions(AdDepositMapper.convertAdDepositToAd(mAdDeposit),
                adOptionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onLoadOptionsSuccess,
                        throwable -> LBCLogger.e(throwable, throwable.getMessage())
                )
        );
    }

    private void onLoadOptionsSuccess(List<OldAdOption> optionList) {
        mView.setOptions(optionList);
        updateTermsAndConditionsRelatedFields();
    }

    @Subscribe
    public void onInsertAdFailure(@NonNull final InsertAdFailureEvent event) {
        // The failure is tracked once per event, before the error is dispatched.
        mTealiumTagger.send(new TealiumClick("ad_depot::D2_verification::fail", "N"));
        mView.dismissProgress();
        ErrorType errorType = event.getErrorType();
        Map<String, String> errors = event.getErrorsMap();

        // Dispatch order: a form error carrying `"current_state"` shows a dialog chosen by that
        // state. Any other form error marks individual fields. `ERROR_WITH_MESSAGE` shows the
        // event's own message. Every remaining type goes to `setErrorState`.
        if (ErrorType.ERROR_FORM.equals(errorType)
                && MapUtils.contains(errors, "current_state")) {
            // States other than deleted and pending review fall back to the default error message.
            switch (AdCurrentState.fromValue(errors.get("current_state"))) {
                case DELETED:
                    mView.displayMessageDialog(R.string.ad_state_deleted_message);
                    break;
                case PENDING_REVIEW:
                    mView.displayMessageDialog(R.string.ad_state_pending_review);
                    break;
                default:
                    mView.displayMessageDialog(R.string.error_default);
                    break;
            }
        } else if (errorType == ErrorType.ERROR_FORM) {
            mView.setErrorsInView(errors);
        } else if (errorType == ErrorType.ERROR_WITH_MESSAGE) {
            mView.displayMessageDialog(event.getMessage());
        } else {
            mView.setErrorState(errorType);
        }
    }
}
