/*
 * Lets the user choose paid features for one existing ad and start their payment. Each resume
 * registers the fragment with AdService, ReferenceService and the feature layout, then dispatches
 * on the ad's current state: deleted or pending-review ads get an alert that dismisses fragments
 * up to this one, accepted, unpaid or refused ads get the feature selection filled and options
 * requested, and an ad without a state gets a state request behind a progress dialog whose answer
 * re-enters the dispatch. Submitting turns the selected features into a transaction for
 * PaymentService. In multi pane a popup title view replaces the toolbar and options menu.
 */
package fr.ixvator.ui.fragments.forms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdState;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.ToolbarBackStateEvent;
import fr.ixvator.entities.payment.utils.TransactionUtils;
import fr.ixvator.services.AdService;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener;
import fr.ixvator.ui.fragments.listeners.FeaturesSelectionListener;
import fr.ixvator.ui.utils.SpannableUtil;
import fr.ixvator.ui.views.compoundviews.AdFeaturesSelectionLayout;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * onResume registers this fragment for each of the three callback interfaces and onPause removes
 * it, so ad states, option prices and selection changes arrive only while the fragment is resumed.
 */
public class DallaNixFragment extends BaseFragment implements AdService.AdStateRetrievalListener, ReferenceService.ListOptionsPricesRetrievalListener, FeaturesSelectionListener
{
    public static final String TAG = DallaNixFragment.class.getSimpleName();

    @Bind(R.id.ad_features_selection)
    AdFeaturesSelectionLayout adFeaturesSelection;
    @Bind(R.id.relative_layout_footer)
    LinearLayout relativeLayoutFooter;
    @Bind(R.id.cgv_confirmation)
    TextView cgvConfirmation;
    @Bind(R.id.price_warning)
    TextView priceWarning;

    /**
     * Bound as optional, so it may be null in layouts without a popup title; every use below sits
     * behind isMultiPane().
     */
    @Bind(R.id.popup_title)
    PopupTitleView popupTitle;

    @Inject
    protected ReferenceService referenceService;

    @Inject
    protected AdService adService;

    @Inject
    protected UserService userService;

    @Inject
    protected PaymentService mPaymentService;

    private DismissFragmentRequestListener dismissFragmentRequestListener;

    private MenuItem mMenuItem;

    /**
     * The ad being managed, read from the "ad" key of the arguments or saved state;
     * onAdStateRetrieved replaces it with the refreshed ad when ids match. Later code dereferences
     * it without a null check, so the bundle must carry it.
     */
    private Ad ad;
    /**
     * True while an ad state request is in flight; it blocks a second request in
     * displayDallaNixForAdState and holds back tracking in onResume, and is cleared by
     * onAdStateRetrieved and onError. It is not written to the saved state.
     */
    private boolean isRequestInProgress;
    /**
     * Read with a default of 1 and handed to the feature layout; the value 4 makes
     * onAdStateRetrieved empty the services list of the retrieved state.
     */
    private int adFeaturesMode;

    /**
     * Non-cancelable, and shown only while the ad state loads, so both onAdStateRetrieved and
     * onError must dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Dependency injection.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        isRequestInProgress = false;
        Bundle bundle;
        // A first creation reads the fragment arguments, a recreation reads what
        // onSaveInstanceState stored under the same three keys.
        if (savedInstanceState == null)
        {
            bundle = getArguments();
        }
        else
        {
            bundle = savedInstanceState;
        }
        ad = bundle.getParcelable("ad");
        adFeaturesMode = bundle.getInt("ad_feature_mode", 1);
        isDeepLinking = bundle.getBoolean("fr.ixvator.bundle.deep.link", false);

        // The options menu exists only in single pane; in multi pane the popup title view carries
        // the title and the submit and close actions.
        setHasOptionsMenu(!isMultiPane());
    }

    private void addPopupTitleListenerIfNeeded()
    {
        // Installs the listener once per popup title view: its process action submits, its close
        // action goes back, the latter only while an activity is attached since getActivity() is
        // null after detach.
        if (isMultiPane() && popupTitle.getListener() == null)
        {
            popupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener()
            {
                @Override public void onClickProcess()
                {
                    submit();
                }

                @Override public void onClickClose()
                {
                    if (getActivity() != null)
                    {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    private void handlePageTitle(String title)
    {
        // Display title
        if (isMultiPane())
        {
            popupTitle.setTitle(title);
            popupTitle.addText(getString(2131230958));
            popupTitle.setVisibility(View.VISIBLE);
        }
        else
        {
            updateToolbar(4, title, true);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The listener is optional; when the context does not implement it, the dismissing alerts
        // below simply close.
        if (context instanceof DismissFragmentRequestListener)
        {
            dismissFragmentRequestListener = (DismissFragmentRequestListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // With a null parent the root's XML layout parameters are not resolved against the
        // container. Binding has to happen here, before any bound view is touched below.
        View view = inflater.inflate(R.layout.fragment_ad_actions, null);
        ButterKnife.bind(this, view);

        displayPriceWarning(ad.isCompanyAd());
        // CGV text
        cgvConfirmation.setText(getCGVSpannableString(getString(R.string.dialogCgvConfirm)));
        cgvConfirmation.setMovementMethod(LinkMovementMethod.getInstance());

        addPopupTitleListenerIfNeeded();

        // Tells that toolbar can be back
        post(new ToolbarBackStateEvent(true));

        return view;

    }

    /**
     * Starts the payment of the selected features, or tells the user that none is selected.
     */
    private void submit()
    {
        // An empty selection shows a message dialog instead of starting a payment.
        if (adFeaturesSelection.returnSelectedFeatures().isEmpty())
        {
            DialogUtils.buildMessageDialogFragment(getString(R.string.adActionAdEmptyMessage))
                    .show(getFragmentManager(), "message_dialog_fragment");
        }
        else
        {
            User user = userService.getCurrentUser();

            // The flag is 1 only for a logged-in user whose store id equals the ad's non-empty
            // store id; for example ad store "s1" and logged user store "s1" give 1, while a null
            // or logged-out user, an empty ad store id or a different store give 0.
            boolean isLoggedAccount = false;
            String adStoreId = ad.getStoreId();
            if ((user != null)
                    && user.isLogged()
                    && !TextUtils.isEmpty(adStoreId)
                    && adStoreId.equals(user.getStoreId()))
            {
                isLoggedAccount = true;
            }

            mPaymentService.load(TransactionUtils.getPopulatedTransaction(ad, user, adFeaturesSelection.returnFeatures(referenceService), isLoggedAccount ? 1 : 0));
        }
    }

    /**
     * Display suggested price warning
     */
    private void displayPriceWarning(boolean companyAd)
    {
        priceWarning.setVisibility(companyAd ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the CGV text through SpannableUtil with a callback that opens the CGV URL from the
     * reference configuration in a viewing activity.
     */
    private SpannableStringBuilder getCGVSpannableString(String text)
    {
        return SpannableUtil.buildSpannableString(text, "CGV", new SpannableUtil.SpannableCallbackInterface()
        {

            @Override
            public void onClick()
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(referenceService.getConfiguration().getCgvUrl()));
                startActivity(intent);

            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Undoes each registration made in onResume, so no service callback reaches a paused fragment
     * and the layout no longer calls back into it.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        adFeaturesSelection.setFeaturesSelectionListener(null);
        adService.unregisterListener(AdService.AdStateRetrievalListener.class);
        referenceService.unregisterListener(ReferenceService.ListOptionsPricesRetrievalListener.class);
    }

    @Override
    public void onResume()
    {
        super.onResume();


        handlePageTitle(getString(R.string.title_my_ads));

        adFeaturesSelection.setFeaturesSelectionListener(this);
        adService.registerListener(AdService.AdStateRetrievalListener.class, this);
        referenceService.registerListener(ReferenceService.ListOptionsPricesRetrievalListener.class, this);
        // Runs on every resume: a known state rebuilds the options, an unknown one starts a state
        // request that sets isRequestInProgress before the check below, so tracking then waits for
        // onAdStateRetrieved instead of being sent twice.
        displayDallaNixForAdState();
        if (!isRequestInProgress)
        {
            sendCurrentAdXitiTracking();
        }
        // Brings the menu or popup label in line with the current selection.
        setMenuText();

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Uses the same keys onCreate reads back on recreation.
        outState.putParcelable("ad", ad);
        outState.putInt("ad_feature_mode", adFeaturesMode);
        outState.putBoolean("fr.ixvator.bundle.deep.link", isDeepLinking);
    }

    @Override
    public void onError(ErrorType errorType, String errorMessage, Map<String, String> errors)
    {
        // A current_state entry in the errors map is shown as an alert whose confirm or cancel
        // asks the listener to dismiss fragments until this fragment's canonical class name is
        // found; any other error goes to the base handling.
        if ((errors != null) && errors.containsKey("current_state"))
        {
            DialogUtils.createSimpleAlertDialogFragment(
                    getContext(),
                    null, errors.get("current_state"),
                    getString(R.string.ok),
                    null,
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if (dismissFragmentRequestListener != null)
                            {
                                dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                            }
                        }
                    },
                    new DialogInterface.OnCancelListener()
                    {
                        @Override public void onCancel(DialogInterface dialog)
                        {
                            if (dismissFragmentRequestListener != null)
                            {
                                dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                            }
                        }
                    }).show();
        }
        else
        {
            super.onError(errorType, errorMessage, errors);
        }
        // Both branches end the pending request, so a later resume with no known state may ask for
        // it again.
        progressDialog.dismiss();
        isRequestInProgress = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_go, menu);

        // Keeping references
        mMenuItem = menu.findItem(R.id.actionGo);
        // The label starts as go when at least one feature is selected and as return otherwise;
        // setMenuText keeps it current afterwards.
        mMenuItem.setTitle(adFeaturesSelection.returnSelectedFeatures().size() > 0 ? R.string.go : R.string.return_button);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only actionGo is handled here, by submitting; other items get the base class result.
        boolean result = true;
        switch (item.getItemId())
        {
            case R.id.actionGo:
                submit();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onAdStateRetrieved(final Ad ad)
    {
        // Callbacks for other ads are ignored by comparing ids; a match replaces the stored ad, so
        // the dispatch below uses the refreshed state.
        if (this.ad.getId().equals(ad.getId()))
        {
            this.ad = ad;
            // Mode 4 empties the services, so canDisplayOptions then depends only on the
            // expiration time or the imported flag.
            if (adFeaturesMode == 4)
            {
                ad.getAdState().setServices(new ArrayList<String>());
            }
            // Tracking is sent here because onResume skipped it while this request was pending.
            sendCurrentAdXitiTracking();
            isRequestInProgress = false;
            progressDialog.dismiss();

            displayDallaNixForAdState();
        }
    }

    /**
     * Display action options.
     */
    private void displayOptions()
    {
        // Skips the whole rebuild when the view has not been bound.
        if (adFeaturesSelection != null)
        {
            relativeLayoutFooter.setVisibility(View.VISIBLE);
            // This runs on each resume and each matching state retrieval, so the layout is emptied
            // before it is initialised and filled again.
            adFeaturesSelection.removeAllViewsInLayout();
            adFeaturesSelection.init();
            adFeaturesSelection.initData(ad, adFeaturesMode, referenceService.listSupportedFeatures());
            tealiumTagger.send(new TealiumLoad("ad_action::gestion", "annonce_gerer", ad));
            referenceService.loadOptions(ad, 0, 1);

        }
    }

    /**
     * Display the adequate alert or options according to the current ad state.
     */
    private void displayDallaNixForAdState()
    {
        // A known current state picks an alert or the options; without one, a single state request
        // is started and its answer re-enters this method through onAdStateRetrieved.
        AdState adState = ad.getAdState();
        if ((adState != null) && (adState.getCurrentState() != null))
        {
            switch (ad.getAdState().getCurrentState())
            {
                case DELETED:
                    // Deleted ads get a fixed alert whose confirm or cancel asks to dismiss
                    // fragments up to this one.
                    DialogUtils.createSimpleAlertDialogFragment(
                            getContext(),
                            null, getString(R.string.error_ad_state_deleted),
                            getString(R.string.ok),
                            null,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    if (dismissFragmentRequestListener != null)
                                    {
                                        dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                                    }
                                }
                            },
                            new DialogInterface.OnCancelListener()
                            {
                                @Override public void onCancel(DialogInterface dialog)
                                {
                                    if (dismissFragmentRequestListener != null)
                                    {
                                        dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                                    }
                                }
                            }).show();
                    break;

                case PENDING_REVIEW:
                    // The message comes from the reference data
                    DialogUtils.createSimpleAlertDialogFragment(
                            getContext(),
                            null, referenceService.getErrorMessageById("ERROR_CURRENT_STATE"),
                            getString(R.string.ok),
                            null,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    if (dismissFragmentRequestListener != null)
                                    {
                                        dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                                    }
                                }
                            },
                            new DialogInterface.OnCancelListener()
                            {
                                @Override public void onCancel(DialogInterface dialog)
                                {
                                    if (dismissFragmentRequestListener != null)
                                    {
                                        dismissFragmentRequestListener.onDismissFragmentUntilTagFoundRequested(DallaNixFragment.class.getCanonicalName(), true);
                                    }
                                }
                            }).show();
                    break;

                // ACCEPTED, UNPAID and REFUSED behave alike: options appear only when
                // canDisplayOptions holds, otherwise nothing more is shown.
                case ACCEPTED:
                    if (canDisplayOptions())
                    {
                        displayOptions();
                    }
                    break;

                case UNPAID:
                    if (canDisplayOptions())
                    {
                        displayOptions();
                    }
                    break;

                case REFUSED:
                    if (canDisplayOptions())
                    {
                        displayOptions();
                    }
                    break;
                default:
                    // Any other state is only logged; no alert or options appear.
                    LBCLogger.w(TAG, "Uncorevered case => " + ad.getAdState().getCurrentState());
            }
        }
        else
        {
            if (!isRequestInProgress)
            {
                // The flag is set after the call and cleared only by onAdStateRetrieved or
                // onError, so further resumes send no duplicate request.
                progressDialog.show();
                adService.loadAdState(ad, 0, false);
                isRequestInProgress = true;
            }
        }
    }

    /**
     * Send tag for category GP.
     */
    private void sendCurrentAdXitiTracking()
    {
        // Nothing is sent for an ad without a category. This runs from onResume when no state
        // request is pending and from onAdStateRetrieved.
        Category category = ad.getCategory();
        if (category != null)
        {
            mXitiTrackerBuilder.setLevel2(34)
                    .setPageWithParams(XitiUtils.mapXitiPaymentParameters("GP", category.getId(), null, "gestion", -1)).build().sendScreen();
        }
    }

    /**
     * Needs a non-null ad state, which holds at its only call sites inside the state switch. True
     * when the state lists any service, has a non-empty expiration time, or the ad is imported;
     * empty services, an empty expiration time and a non-imported ad give false and no options.
     */
    private boolean canDisplayOptions()
    {
        return (!CollectionUtils.isEmpty(ad.getAdState().getServices()))
                || !TextUtils.isEmpty(ad.getAdState().getExpirationTime())
                || ad.isImported();
    }

    /**
     * Called by the feature layout while this fragment is its listener, so the action label
     * follows each selection change.
     */
    @Override
    public void onCheckFeatures()
    {
        setMenuText();
    }

    /**
     * Sets the menu text depending on the amount of selected items.
     */
    private void setMenuText()
    {
        // At least one selected feature gives go, none gives return; multi pane writes it to the
        // popup title, single pane to the menu item, which stays null until onCreateOptionsMenu
        // runs.
        if (adFeaturesSelection.returnSelectedFeatures().size() > 0)
        {
            if (isMultiPane())
            {
                popupTitle.addText(getString(R.string.go));
            }
            else
            {
                if (mMenuItem != null)
                {
                    mMenuItem.setTitle(R.string.go);
                }
            }
        }
        else
        {
            if (isMultiPane())
            {
                popupTitle.addText(getString(R.string.return_button));
            }
            else
            {
                if (mMenuItem != null)
                {
                    mMenuItem.setTitle(R.string.return_button);
                }
            }
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Drops the reference to the context taken in onAttach.
        dismissFragmentRequestListener = null;

        // Leaves no retry listener on MainActivity once this fragment is gone.
        if (getActivity() != null && getActivity() instanceof MainActivity)
        {
            ((MainActivity) getActivity()).mRetryListener = null;
        }
    }

    @Override
    public void onOptionsPricesRetrieved(List<Option> options, int requestId)
    {
        // Prices are applied only for request id 0; responses tagged with any other id are
        // ignored.
        if (requestId == 0)
        {
            adFeaturesSelection.setOptionsPrices(options);
        }
    }
}
