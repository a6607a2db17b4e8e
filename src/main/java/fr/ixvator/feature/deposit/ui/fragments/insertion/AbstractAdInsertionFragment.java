/*
 * Base screen for publishing an ad deposit. It inflates the insertion layout and wires the city
 * spinner, password field, legal text with three links, option selection and publish button. It
 * implements the contract View so a presenter can drive progress, errors, prices and payment.
 * Subclasses must hand their presenter to attachBasePresenter before the view is used, since city
 * selection, resume, state saving and destroy all forward to it. On save, the fragment writes its
 * own keys and lets the presenter add its state to the same bundle.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.extensions.ContextExtensionsKt;
import fr.ixvator.common.ui.LBCPasswordEditText;
import fr.ixvator.common.ui.fragments.ProgressDialogFragment;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.common.utils.KeyboardUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.feature.adaction.ui.activities.AdActionActivity;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.mapper.AdDepositMapper;
import fr.ixvator.ui.adapters.CityAdapter;
import fr.ixvator.ui.fragments.dialogs.OptionInformationDialogFragment;
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener;
import fr.ixvator.ui.utils.SpannableUtil;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdInsertionFragment extends Fragment implements AbstractAdInsertionContract.View,
        OldErrorView.ErrorViewListener, AdFeaturesSelectionView.AdFeaturesSelectionViewListener {
    public final static String TAG = "AbstractAdInsertionFragment";

    /**
     * Keys are prefixed with TAG so they do not clash with the presenter's entries in the shared
     * bundle. For example, BUNDLE_CITIES becomes "AbstractAdInsertionFragment:cities". They are
     * package-private so other classes in this package can read the same keys.
     */
    static final String BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE = TAG + ":error_view_is_visible";
    static final String BUNDLE_KEY_ACTION_TEXT_RESOURCE = TAG + ":action_text_resource";
    static final String BUNDLE_POSTED_PARAMETERS = TAG + ":posted_parameters";
    static final String BUNDLE_AD_DEPOSIT = TAG + ":ad_deposit";
    static final String BUNDLE_CITIES = TAG + ":cities";
    static final String BUNDLE_IS_PART_ACCOUNT = TAG + ":is_part_account";
    static final String BUNDLE_IS_PRO_ACCOUNT = TAG + ":is_pro_account";
    static final String BUNDLE_INSERTION_PRICE_TAXES = TAG + ":insertion_price";
    static final String BUNDLE_SELECTED_OPTIONS = TAG + ":selected_options";

    //Presenter
    private AbstractAdInsertionContract.Presenter mBasePresenter;

    //Listeners
    protected DismissFragmentRequestListener mDismissFragmentRequestListener;

    //Adapter
    protected CityAdapter mCityAdapter;

    /**
     * Restored from the saved or argument bundle in onCreateView and written back in
     * onSaveInstanceState. It stays 0 when the bundle never held it.
     */
    @StringRes
    protected int mActionTextResource;

    /**
     * Set in onCreateView, so the dialog helpers below only work once the view has been created.
     */
    protected FragmentManager mFragmentManager;

    @BindView(R.id.adInsertionContainer)
    protected ViewGroup mContainer;
    @BindView(R.id.ad_insertion_cities_layout)
    protected LinearLayout mLayoutCities;
    @BindView(R.id.ad_insertion_publish_button)
    protected Button mPublishButton;
    @BindView(R.id.ad_insertion_cities_spinner)
    protected Spinner mSpinnerCities;
    @BindView(R.id.ad_insertion_password_layout)
    protected LinearLayout mLayoutPassword;
    @BindView(R.id.ad_insertion_password_title)
    protected LBCTextView mPasswordTitle;
    @BindView(R.id.ad_insertion_password)
    protected LBCPasswordEditText mPassword;
    @BindView(R.id.ad_insertion_password_forgotten)
    protected LBCTextView mTextViewPasswordForgotten;
    @BindView(fr.ixvator.discovery.R.id.errorView)
    protected OldErrorView mErrorView;
    @BindView(R.id.ad_actions_features_selection)
    protected AdFeaturesSelectionView mAdFeaturesSelection;
    @BindView(R.id.ad_insertion_modification_price_layout)
    protected View mModificationPriceLayout;
    @BindView(R.id.ad_insertion_modification_price)
    protected LBCTextView mModificationPriceValue;
    @BindView(R.id.ad_insertion_photo_sup_price_layout)
    protected View mPhotoSupPriceLayout;
    @BindView(R.id.ad_insertion_photo_sup_price)
    protected LBCTextView mPhotoSupPriceValue;

    @BindView(R.id.ad_insertion_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.ad_insertion_content)
    protected View mAdInsertionContent;

    @BindView(R.id.ad_insertion_cgu)
    protected LBCTextView mAdInsertionCgu;
    @BindView(R.id.ad_insertion_legal_view)
    protected LegalView mLegalView;

    @BindView(R.id.leftShadow) @Nullable
    protected View mLeftShadow;
    @BindView(R.id.rightShadow) @Nullable
    protected View mRightShadow;

    /**
     * Creates the arguments {@link Bundle} for an ad insertion fragment
     *
     * @param adDeposit    The ad to insert
     * @param cities       The cities (list cities)
     * @param isPartAccount Whether the current user is part or not
     * @param isProAccount Whether the current user is pro or not
     */
    @NonNull
    public static Bundle createNavigationBundle(AdDeposit adDeposit, List<City> cities,
                                                HashMap<String, String> addFormParameters,
                                                boolean isPartAccount, boolean isProAccount,
                                                @NonNull String insertionPriceFormatted) {
        // Builds the first-launch bundle that onCreateView falls back to when there is no saved
        // state. The cities list must be an ArrayList or null, because the cast below only checks
        // for ArrayList at runtime. The action text and error-view keys are not written here.
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_POSTED_PARAMETERS, addFormParameters);
        bundle.putParcelable(BUNDLE_AD_DEPOSIT, adDeposit);
        bundle.putParcelableArrayList(BUNDLE_CITIES, (ArrayList<? extends Parcelable>) cities);
        bundle.putBoolean(BUNDLE_IS_PART_ACCOUNT, isPartAccount);
        bundle.putBoolean(BUNDLE_IS_PRO_ACCOUNT, isProAccount);
        bundle.putString(BUNDLE_INSERTION_PRICE_TAXES, insertionPriceFormatted);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ad_insertion, container, false);
        ButterKnife.bind(this, view);

        // Saved state wins over the arguments. On first launch the arguments from
        // createNavigationBundle lack the action text and error-view keys, so getInt yields 0 and
        // getBoolean yields false.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            mActionTextResource = bundle.getInt(BUNDLE_KEY_ACTION_TEXT_RESOURCE);
            boolean errorViewIsVisible = bundle.getBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE);
            if (errorViewIsVisible) {
                // A null type shows the error view without changing which error it displays. It
                // only restores the visible/hidden state.
                setErrorState(null);
            }
        }

        // requireContext is valid here because onCreateView runs after onAttach.
        mCityAdapter = new CityAdapter(requireContext());

        //City Spinner
        mSpinnerCities.setAdapter(mCityAdapter);
        mSpinnerCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the adapter's City and forwards it. This fires from
                // the spinner's own selection events, so mBasePresenter must already be attached.
                mBasePresenter.onCitySelected(mCityAdapter.getItem(position));
            }

            // Nothing is sent when the selection clears, so the presenter keeps the last city it
            // was given.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mTextViewPasswordForgotten.setOnClickListener(view1 -> mBasePresenter.onPasswordForgottenClicked());

        // The password is the last input, so the keyboard action is "done" rather than "next".
        mPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        initializeLegalView();

        // Publish button
        mPublishButton.setOnClickListener(view2 -> onValidateClicked());

        // Cached for the dialog helpers, which look up existing dialogs by tag before showing new
        // ones.
        mFragmentManager = getFragmentManager();

        //Toolbar
        initToolbar();

        return view;
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        // The host activity must be an AppCompatActivity, because the toolbar is installed as its
        // support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        // Toolbar navigation delegates to the activity's back handling instead of closing this
        // fragment itself.
        mToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initializeLegalView() {
        String cnilInfoText = getString(R.string.cnil_mention_text_info_depot2);
        String cnilText = getString(R.string.cnil_mention_text_rights_depot2);

        // Finds three successive occurrences of the link text in the rights text. Each search
        // starts at the end index of the previous match, so the spans cover the first, second and
        // third occurrences in order. The first two open the privacy page and the third opens the
        // "here" page.
        int[] textToHighlightPositions = SpannableUtil.findIndexesOfText(cnilText, getString(R.string.deposit_2_link_here), 0);
        int[] textToHighlightPositions2 = SpannableUtil.findIndexesOfText(cnilText, getString(R.string.deposit_2_link_here),
                textToHighlightPositions[1]);
        int[] textToHighlightPositions3 = SpannableUtil.findIndexesOfText(cnilText, getString(R.string.deposit_2_link_here),
                textToHighlightPositions2[1]);

        SpannableStringBuilder cnilSpannableText = new SpannableStringBuilder(cnilText);

        ClickableSpan cnilSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                displayBrowserForRedirection(getString(R.string.privacy_web_redirection));
            }
        };
        // Each result array holds a start and end index. With SPAN_INCLUSIVE_EXCLUSIVE, the
        // clickable range covers start up to, but not including, end.
        cnilSpannableText.setSpan(cnilSpan, textToHighlightPositions[0], textToHighlightPositions[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan cnilSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                displayBrowserForRedirection(getString(R.string.privacy_web_redirection));
            }
        };
        cnilSpannableText.setSpan(cnilSpan2, textToHighlightPositions2[0], textToHighlightPositions2[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan cnilSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                displayBrowserForRedirection(getString(R.string.privacy_here_web_redirection));
            }
        };
        cnilSpannableText.setSpan(cnilSpan3, textToHighlightPositions3[0], textToHighlightPositions3[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mLegalView.setText(cnilInfoText, cnilSpannableText);
    }

    /**
     * Opens the address in a Custom Tab with the orange toolbar only when
     * supportBrowserRedirection says the device can handle it. Otherwise the click does nothing.
     */
    public void displayBrowserForRedirection(@NonNull String webRedirectionPageUrl) {
        FragmentActivity fragmentActivity = requireActivity();
        if (ContextExtensionsKt.supportBrowserRedirection(fragmentActivity)) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(fragmentActivity, R.color.common_orange))
                    .build();
            customTabsIntent.launchUrl(fragmentActivity, Uri.parse(webRedirectionPageUrl));
        }
    }

    /**
     * Attach the given presenter as the base presenter.
     * Subclasses call this with their own presenter so the base Fragment can call base Presenter methods.
     * @param presenter
     */
    protected void attachBasePresenter(@NonNull AbstractAdInsertionContract.Presenter presenter) {
        mBasePresenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dismiss listener is only set when the host implements it, so subclasses must allow
        // for it being null. It is cleared in onDetach so the fragment stops referencing the host.
        if (context instanceof DismissFragmentRequestListener) {
            mDismissFragmentRequestListener = (DismissFragmentRequestListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mDismissFragmentRequestListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are registered only while resumed and removed in onPause, so retry and option
        // callbacks never arrive while paused.
        mErrorView.setRetryListener(this);
        mAdFeaturesSelection.setListener(this);
        // Pushes the currently selected features on every resume so the presenter's option state
        // matches what the view shows.
        mBasePresenter.onOptionsChanged(mAdFeaturesSelection.getSelectedFeatures());
    }

    @Override
    public void onPause() {
        super.onPause();
        mErrorView.setRetryListener(null);
        mAdFeaturesSelection.setListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches by lifecycle, matching the lifecycle passed to attachView, so the presenter
        // drops this view.
        mBasePresenter.detachView(getLifecycle());
    }

    @Override
    public void showProgress() {
        // The tag lookup keeps repeated calls from stacking a second progress dialog.
        if (mFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            ProgressDialogFragment
                    .newInstance(ProgressDialogFragment.createNavigationBundle(R.string.ad_detail_form_loading_message))
                    .show(mFragmentManager, ProgressDialogFragment.TAG);
        }
    }

    @Override
    public void dismissProgress() {
        // Does nothing if no progress dialog is showing, so it is safe to call when unsure.
        ProgressDialogFragment progress = (ProgressDialogFragment) mFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG);
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void hideKeyBoard() {
        KeyboardUtils.hideInputMethod(getActivity(), getView());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the error view was showing so onCreateView can bring it back. The
        // presenter then adds its own state to the same bundle.
        outState.putBoolean(BUNDLE_KEY_ERROR_VIEW_IS_VISIBLE, mErrorView.getVisibility() == View.VISIBLE);
        outState.putInt(BUNDLE_KEY_ACTION_TEXT_RESOURCE, mActionTextResource);
        mBasePresenter.saveData(outState);
    }

    @Override
    public void resetErrorState() {
        // The error view and the main container are shown exclusively. Each of these two methods
        // shows one and hides the other.
        mErrorView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorState(@Nullable ErrorType type) {
        if (type != null) {
            mErrorView.setErrorType(type);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void showCitiesLayout() {
        mLayoutCities.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePasswordLayout() {
        mLayoutPassword.setVisibility(View.GONE);
    }

    @Override
    public void populateCitiesAdapter(@Nullable List<City> cities) {
        // The spinner picks up the new list through this shared adapter.
        mCityAdapter.setDataAndNotify(cities);
    }

    @Override
    public void initOptionView(@NonNull AdDeposit adDeposit, int adCategoryId) {
        // The option selector works on the ad model, so the deposit is converted before the data
        // is handed over.
        mAdFeaturesSelection.initData(AdDepositMapper.convertAdDepositToAd(adDeposit), adCategoryId);
    }

    @Override
    public void setInsertionPrice(@NonNull String insertionPrice) {
        mAdFeaturesSelection.setInsertionTaxesPrices(insertionPrice);
    }

    @Override
    public void setOptions(@NonNull List<OldAdOption> options) {
        mAdFeaturesSelection.setOptionsPrices(options);
    }

    @Override
    public void showPriceToPayForModification(@NonNull OldAdOption option) {
        // Formats with the euro unit string, then shows the layout. Neither price layout is hidden
        // again in this class.
        String priceToPay = OldAdOption.formatOptionPrice(option, getString(R.string.price_unit_euro), true);
        mModificationPriceValue.setText(priceToPay);
        mModificationPriceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPriceToPayForPhotoSup(@NonNull OldAdOption option) {
        String priceToPay = OldAdOption.formatOptionPrice(option, getString(R.string.price_unit_euro), true);
        mPhotoSupPriceValue.setText(priceToPay);
        mPhotoSupPriceLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Called when the user has clicked on the publish button.
     */
    protected abstract void onValidateClicked();

    @Override
    public void displayMessageDialog(@StringRes int bodyRes) {
        // Resolves the resource to text and reuses the String overload, so both share one
        // duplicate guard.
        displayMessageDialog(getString(bodyRes));
    }

    @Override
    public void displayMessageDialog(@NonNull String bodyText) {
        // A fixed tag ensures only one message dialog is on screen at a time. Later messages are
        // dropped while one is shown.
        if (mFragmentManager.findFragmentByTag("message_dialog_fragment") == null) {
            DialogUtils.buildMessageDialogFragment(bodyText)
                    .show(mFragmentManager, "message_dialog_fragment");
        }
    }

    @Override
    public void setErrorsInView(@Nullable Map<String, String> errors) {
        // The password view's tag serves as its field key. Only when the errors map holds that key
        // is the message shown and focus moved to the field.
        String id = (String) mPassword.getTag();
        if (MapUtils.contains(errors, id)) {
            mPassword.setError(errors.get(id));
            mPassword.requestFocus();
        }
    }

    @Override
    public void clearErrorsInViews() {
        // Only the password field shows inline errors here, so clearing it resets every error this
        // class sets.
        mPassword.setError(null);
    }

    @Override
    public void onShowDialogForOptionInfoClicked(int optionId, int adCategoryId) {
        // Only one option-information dialog can be open. Further clicks are ignored until it is
        // dismissed.
        if (mFragmentManager.findFragmentByTag(OptionInformationDialogFragment.TAG) == null) {
            Bundle bundle = OptionInformationDialogFragment.createNavigationBundle(optionId, adCategoryId);
            OptionInformationDialogFragment
                    .newInstance(bundle)
                    .show(mFragmentManager, OptionInformationDialogFragment.TAG);
        }
    }

    @Override
    public void showPayment(@NonNull Transaction transaction, @Nullable Long userId) {
        Intent intent = AdActionActivity.Companion.newIntent(requireContext(), transaction, userId);
        // Started from the activity, so the result goes to the activity's onActivityResult with
        // request code 8311, not to this fragment. Any handler must match that code.
        getActivity().startActivityForResult(intent, 8311);
    }
}
