/*
 * Hosts the ad deposit flow: it reads the starting deposit, the validation mode and the draft-list
 * flag from its launch extras, and hands them to a DepositNavigator that swaps fragments inside
 * the deposit_content frame. It then moves the flow on by forwarding event-bus events, the
 * validation fragment callback, activity results and back presses to that navigator. Events arrive
 * only between onResume and onPause. The validation mode chosen at launch decides how the course
 * ends: modes 1 and 2 finish with a result code for the caller, and any other mode starts a new
 * deposit.
 */
package fr.ixvator.feature.deposit.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import fr.ixvator.R;
import fr.ixvator.dalrotix.entities.NewAdDeposit;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.categories.AdType;
import fr.ixvator.core.categories.Subcategory;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.event.ShowAccountCreationDialogEvent;
import fr.ixvator.entities.event.ShowLoginEvent;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.events.AdInsertionConfirmedEvent;
import fr.ixvator.feature.deposit.ui.events.DepositEvent;
import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionFragment;
import fr.ixvator.feature.deposit.ui.fragments.validation.AdValidationFragment;
import fr.ixvator.feature.deposit.ui.navigators.DepositNavigator;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.newdeposit.usecase.DepositLegacyMapperKt;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.ui.activities.BaseActivity;
import fr.ixvator.ui.fragments.dialogs.AccountCreationDialogFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AdValidationFragment.Listener so the validation fragment reports a validated ad back
 * through onAdValidated.
 */
public class DepositActivity extends BaseActivity implements HasSupportFragmentInjector, AdValidationFragment.Listener {
    private static final String TAG = "DepositActivity";
    /**
     * The TAG prefix keeps these keys distinct from other keys in the same Bundle; the show_draft
     * key is a bare literal shared by the factories and onCreate.
     */
    private static final String BUNDLE_KEY_AD_DEPOSIT = (TAG + ":depositAd");
    private static final String BUNDLE_KEY_AD_VALIDATION_MODE = (TAG + ":ad_validation_mode");
    private static final String BUNDLE_KEY_NEW_AD_DEPOSIT = (TAG + ":newAdDepositAd");
    public static final int DEPOSIT_ACTIVITY_CODE = 2541;
    /**
     * This result code is set when a course in validation mode 1 ends; mode 2 uses
     * PROLONG_FINISHED_RESULT_CODE instead.
     */
    public static final int MODIFICATION_FINISHED_RESULT_CODE = 3842;
    public static final int PROLONG_FINISHED_RESULT_CODE = 3841;
    /**
     * The starting deposit, or null when the activity is launched without one; it is set in
     * onCreate and saved in onSaveInstanceState.
     */
    private AdDeposit mAdDeposit;
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing mode reads as 0; the value
     * picks the branch in finishDepositCourse.
     */
    private int mAdValidationMode;
    /**
     * These injected fields are non-private because DepositActivity_MembersInjector assigns them
     * directly.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mAndroidInjector;
    @BindView(R.id.deposit_content)
    FrameLayout mContent;
    @Inject
    User mCurrentUser;
    @Inject
    DraftDepositUseCase mDraftDepositUseCase;
    /**
     * Created in onCreate once mContent is bound, because it needs the frame's id; every handler
     * below assumes it is set.
     */
    private DepositNavigator mNavigator;
    @Inject
    ReferenceRepository mReferenceRepository;
    /**
     * When the extra is missing onCreate defaults this to true, yet all three factories put the
     * extra explicitly.
     */
    private boolean mShowDraftList;

    @NonNull
    public static Intent newIntentFromNewAdDeposit(@NonNull Context context, @NonNull NewAdDeposit newAdDepositAd, int validationMode) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.putExtra(BUNDLE_KEY_NEW_AD_DEPOSIT, newAdDepositAd);
        intent.putExtra(BUNDLE_KEY_AD_VALIDATION_MODE, validationMode);
        intent.putExtra("show_draft", false);
        return intent;
    }

    /**
     * adDeposit may be null, in which case navigation starts without a deposit.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable AdDeposit adDeposit, int validationMode) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.putExtra(BUNDLE_KEY_AD_DEPOSIT, adDeposit);
        intent.putExtra(BUNDLE_KEY_AD_VALIDATION_MODE, validationMode);
        intent.putExtra("show_draft", false);
        return intent;
    }

    /**
     * Launches without any deposit; only the mode and the draft-list flag are passed.
     */
    public static Intent newIntent(@NonNull Context context, int validationMode, boolean showDraftList) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.putExtra(BUNDLE_KEY_AD_VALIDATION_MODE, validationMode);
        intent.putExtra("show_draft", showDraftList);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras;
        // Injection runs before super.onCreate so that fragments restored during super.onCreate
        // can already be injected through supportFragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        // ButterKnife.bind fills mContent, which the navigator needs on the next line.
        ButterKnife.bind(this);
        this.mNavigator = new DepositNavigator(getSupportFragmentManager(), this.mContent.getId());
        Intent intent = getIntent();
        // Intent extras take precedence; the saved bundle is read only when there is no intent, so
        // a recreated activity normally re-reads its launch extras.
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = savedInstanceState;
        }
        if (extras != null) {
            this.mAdDeposit = (AdDeposit) extras.getParcelable(BUNDLE_KEY_AD_DEPOSIT);
            // When no legacy deposit was passed, a NewAdDeposit extra is converted instead; if
            // neither is present mAdDeposit stays null.
            if (this.mAdDeposit == null) {
                NewAdDeposit newAdDepositAd = (NewAdDeposit) extras.getParcelable(BUNDLE_KEY_NEW_AD_DEPOSIT);
                if (newAdDepositAd != null) {
                    this.mAdDeposit = convertToLegacyDeposit(newAdDepositAd);
                }
            }
            this.mAdValidationMode = extras.getInt(BUNDLE_KEY_AD_VALIDATION_MODE);
            this.mShowDraftList = extras.getBoolean("show_draft", true);
        }
        if (SystemUtils.isRunningKitKat()) {
            this.mContent.setFitsSystemWindows(true);
        }
        // Navigation starts only on first creation; after recreation the fragment manager restores
        // the fragments already shown, and starting again would add a second set.
        if (savedInstanceState == null) {
            this.mNavigator.startNavigation(this, this.mShowDraftList, this.mAdDeposit, this.mAdValidationMode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered guard keeps this idempotent, since greenrobot EventBus throws when the
        // same subscriber is registered twice.
        if (!this.mEventBus.isRegistered(this)) {
            this.mEventBus.register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once unregistered, events posted while the activity is paused are not delivered to it.
        if (this.mEventBus.isRegistered(this)) {
            this.mEventBus.unregister(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the deposit and the mode are saved; the draft-list flag is not.
        super.onSaveInstanceState(outState);
        outState.putParcelable(BUNDLE_KEY_AD_DEPOSIT, this.mAdDeposit);
        outState.putInt(BUNDLE_KEY_AD_VALIDATION_MODE, this.mAdValidationMode);
    }

    @Subscribe
    public void onAdInsertionConfirmed(@NonNull AdInsertionConfirmedEvent event) {
        // The outcome depends on mAdValidationMode, through finishDepositCourse.
        finishDepositCourse();
    }

    @Subscribe
    public void onShowAdInsertionConfirmation(@NonNull DepositEvent.ShowAdInsertionConfirmationEvent event) {
        // The login state is read when the event arrives rather than at launch, so the navigator
        // gets the current state.
        this.mNavigator.showAdInsertionConfirmation(this.mCurrentUser.isLogged(), this.mAdValidationMode, event.getAdDeposit());
    }

    @Subscribe
    public void onShowAccountCreationDialog(@NonNull ShowAccountCreationDialogEvent event) {
        AccountCreationDialogFragment.newInstance().show(getSupportFragmentManager(), AccountCreationDialogFragment.TAG);
    }

    @Subscribe
    public void onShowLogin(@NonNull ShowLoginEvent showLoginEvent) {
        LoginActivity.Companion companion = LoginActivity.Companion;
        DepositActivity depositActivity = this;
        // The caller carried by the event goes into the login navigation bundle; startActivity
        // sends no request code, so no result for this launch comes back through onActivityResult.
        startActivity(companion.newIntent(depositActivity, companion.createNavigationBundle(showLoginEvent.getCaller())));
    }

    @Subscribe
    public void onNewDepositFromDraftSelected(@NonNull DepositEvent.NewDepositFromDraftEvent event) {
        DepositNavigator depositNavigator = this.mNavigator;
        depositNavigator.onNewDepositSelectedFromDraft(this);
    }

    @Subscribe
    public void onDraftAdSelected(@NonNull DepositEvent.DraftAdSelectedEvent event) {
        // A selected draft is always shown for validation with mode 0, not with the launch mode.
        this.mNavigator.showAdValidation(event.getAd(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2767 hands the result to the navigator's login handling; 8311 with
        // RESULT_OK (-1) ends the course; any other code, or 8311 with another result, is ignored.
        if (requestCode != 2767) {
            if (requestCode == 8311 && resultCode == -1) {
                finishDepositCourse();
            }
        } else {
            this.mNavigator.onActivityLoginResult(this, resultCode, data);
        }
    }

    private void finishDepositCourse() {
        // Example: with mode 1 the activity finishes with 3842 (MODIFICATION_FINISHED_RESULT_CODE)
        // and closes; with mode 0 it stays open and the navigator starts a new deposit in mode 0.
        switch (this.mAdValidationMode) {
            case 1:
                finishWithResult(3842);
                return;
            case 2:
                finishWithResult(PROLONG_FINISHED_RESULT_CODE);
                return;
            default:
                this.mNavigator.startNewDeposit(this, this.mAdValidationMode);
                return;
        }
    }

    private void finishWithResult(int resultCode) {
        // setResult comes before finish so that the caller receives the code.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The navigator returns true when it has consumed the back press; only otherwise does the
        // default handling run.
        if (!this.mNavigator.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.mAndroidInjector;
    }

    @Override
    public void onAdValidated(@NonNull AdDeposit adDeposit, List<City> list, HashMap<String, String> parameters, boolean userLoggedIn, boolean professional, String userCompanyName) {
        // parameters is copied into a new HashMap so the bundle does not share the listener's map;
        // a null map throws NullPointerException here.
        Bundle bundle = AbstractAdInsertionFragment.createNavigationBundle(adDeposit, list, new HashMap<>(parameters), userLoggedIn, professional, userCompanyName);
        DepositNavigator depositNavigator = this.mNavigator;
        depositNavigator.onAdValidationCompleted(bundle, this.mAdValidationMode);
    }

    @NonNull
    private AdDeposit convertToLegacyDeposit(@NonNull NewAdDeposit newAdDeposit) {
        AdDeposit adDeposit = new AdDeposit();
        Subcategory category = newAdDeposit.getCategory();
        AdType adType = newAdDeposit.getAdType();
        if (!(category == null || adType == null)) {
            ReferenceRepository referenceRepository = this.mReferenceRepository;
            adDeposit.setCategory(referenceRepository.getCategoryById(Integer.toString(category.getId())));
            adDeposit.setAdType(DepositLegacyMapperKt.convertAdTypeToLegacyAdType(adType));
        }
        return adDeposit;
    }
}
