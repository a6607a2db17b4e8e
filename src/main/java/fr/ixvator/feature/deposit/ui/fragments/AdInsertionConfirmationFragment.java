/*
 * Shows the screen that confirms a finished ad deposit and reports it to several tracking
 * services. Callers build arguments with createNavigationBundle and pass them to newInstance.
 * onCreate reads the three values back, preferring saved state, and onSaveInstanceState writes
 * them under the same keys, so the keys must match in all three places. onCreate fires the
 * Weborama tracking call. onCreateView picks the texts, logs an AppFlyer event and sets up the
 * toolbar. onResume sends a Tealium load chosen by validation mode. The button only posts
 * AdInsertionConfirmedEvent on the EventBus, leaving navigation to whoever subscribes.
 */
package fr.ixvator.feature.deposit.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.AppFlyerUtils;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.events.AdInsertionConfirmedEvent;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * This fragment is displayed when ad deposit has finished.
 */
public class AdInsertionConfirmationFragment extends Fragment {

    public static final String TAG = "AdInsertionConfirmationFragment";

    /**
     * The composite disposable of the fragment.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Indicating if the user account was logged.
     */
    private boolean mAccountLogged;

    /**
     * Chooses the Tealium load in onResume. Any value outside 0 to 2 sends nothing.
     */
    private int mAdValidationMode;

    /**
     * Passed to the Weborama, AppFlyer and Tealium calls. It stays null when onCreate finds no
     * bundle.
     */
    private AdDeposit mAdDeposit;

    /**
     * The views are assigned by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.adInsertionConfirmationToolbar)
    Toolbar mToolbar;

    @BindView(R.id.adInsertionConfirmationTitle)
    TextView mTitle;

    @BindView(R.id.adInsertionConfirmationText)
    TextView mText;

    @BindView(R.id.adInsertionConfirmationNewAdButton)
    Button mButton;

    /**
     * The injected fields are filled by AndroidSupportInjection.inject in onAttach, before
     * onCreate uses the Weborama use case.
     */
    @Inject
    EventBus mEventBus;

    @Inject
    ReferenceRepository mReferenceRepository;

    @Inject
    TealiumTagger mTealiumTagger;

    @Inject
    AppFlyerManager mAppFlyerManager;
    @Inject
    WeboramaUseCase mWeboramaUseCase;
    @Inject
    User mCurrentUser;

    /**
     * The framework recreates fragments through this no-argument constructor, so state must travel
     * in the argument bundle, not in constructor parameters.
     */
    public AdInsertionConfirmationFragment() {
    }

    /**
     * The keys written here are the same ones onCreate reads and onSaveInstanceState writes.
     * Renaming one requires renaming all three.
     */
    @NonNull
    public static Bundle createNavigationBundle(boolean accountLogged,
                                                int adValidationMode,
                                                AdDeposit adDeposit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("account_logged", accountLogged);
        bundle.putInt("ad_validation_mode", adValidationMode);
        bundle.putParcelable("ad_deposit", adDeposit);

        return bundle;
    }

    @NonNull
    public static AdInsertionConfirmationFragment newInstance(@NonNull Bundle bundle) {
        final AdInsertionConfirmationFragment fragment = new AdInsertionConfirmationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // After recreation the saved state is used. Otherwise the navigation arguments are used.
        // Both carry the same three keys.
        Bundle bundle = savedInstance != null ? savedInstance : getArguments();

        // With no bundle at all, the fields keep false, 0 and null, so onResume would send the
        // new-ad Tealium load with a null deposit.
        if (bundle != null) {
            mAccountLogged = bundle.getBoolean("account_logged");
            mAdValidationMode = bundle.getInt("ad_validation_mode");
            mAdDeposit = bundle.getParcelable("ad_deposit");
        }

        // onCreate runs again when the fragment is recreated, so the Weborama call is repeated
        // then too.
        track();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ad_insertion_confirmation, null);
        // Binding must happen before mTitle, mText, mButton or mToolbar are touched below.
        ButterKnife.bind(this, root);

        Context context = requireContext();

        int titleResource, textResource;

        // For example, a logged-in user gets the "new_ad_logged" title and text, and anyone else
        // gets the "not_logged" pair.
        if (mAccountLogged) {
            titleResource = R.string.ad_insertion_confirmation_new_ad_logged_title;
            textResource = R.string.ad_insertion_confirmation_new_ad_logged_text;
        } else {
            titleResource = R.string.ad_insertion_confirmation_new_ad_not_logged_title;
            textResource = R.string.ad_insertion_confirmation_new_ad_not_logged_text;
        }

        mTitle.setText(titleResource);
        mText.setText(textResource);

        // Only on versions below Lollipop is the selector drawable set as the button background in
        // code.
        if (SystemUtils.isBelowLollipop()) {
            ViewCompat.setBackground(mButton,
                    ContextCompat.getDrawable(context, R.drawable.ad_insertion_confirmation_new_ad_button_selector));
        }

        // Every tap posts a new event instance; the fragment itself does nothing else on click.
        mButton.setOnClickListener(view -> mEventBus.post(new AdInsertionConfirmedEvent()));

        // This sits in onCreateView, so the AppFlyer event is sent each time the view is rebuilt,
        // not once per fragment.
        mAppFlyerManager.trackEvent("ad_depot::D3_confirmation", AppFlyerUtils.getAppFlyerParameters(mAdDeposit));

        initToolbar();

        return root;
    }


    /**
     * Assumes the host activity is an AppCompatActivity; the cast fails otherwise.
     */
    private void initToolbar() {
        mToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the settings below.
        activity.setSupportActionBar(mToolbar);
        // The navigation icon just forwards to the activity's back handling.
        mToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());

        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mToolbar.setTitle(R.string.insertionConfirmationTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 0: new ad, 1: ad update, 2: ad renewal
        switch (mAdValidationMode) {
            case 0:
                mTealiumTagger.send(new TealiumLoad("ad_depot::D3_confirmation",
                        "annonce_deposer", TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
                break;
            case 1:
                mTealiumTagger.send(new TealiumLoad("ad_modification::D3_confirmation",
                        "annonce_modifier", TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
                break;
            case 2:
                mTealiumTagger.send(new TealiumLoad("ad_prolongation::D3_confirmation",
                        "annonce_prolonger", TealiumUtils.getTealiumMap(mAdDeposit, mReferenceRepository)));
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as createNavigationBundle, so onCreate can read either bundle the same way.
        outState.putBoolean("account_logged", mAccountLogged);
        outState.putInt("ad_validation_mode", mAdValidationMode);
        outState.putParcelable("ad_deposit", mAdDeposit);
    }

    /**
     * The completion handler is empty and errors are only logged as warnings, so a failed Weborama
     * call never affects the screen. The subscription is kept in mDisposables.
     */
    private void track() {
        mDisposables.add(mWeboramaUseCase.trackDeposit(mAdDeposit).subscribe(() -> {

        }, LBCLogger::w));
    }
}
