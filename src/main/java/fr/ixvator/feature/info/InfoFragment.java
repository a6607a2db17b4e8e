/*
 * Shows a browsable tree of help and legal pages built from bundled assets: each node is either an
 * HTML page rendered in a WebView, a list of child entries, or both. onCreateView asks the file
 * repository for the current node, and the answer comes back as an EventBus event that buildPage
 * turns into views. Tapping an entry pushes a new node name and depth onto two parallel history
 * lists and reloads, while backInHistory pops them. Two flags, one for the asset request and one
 * for the WebView load, decide together when the progress indicator replaces the scroll view.
 * Fixed entries such as help, version and privacy are added only on the root node.
 */
package fr.ixvator.feature.info;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.configurations.ConfigurationProd;
import fr.ixvator.common.extensions.ContextExtensionsKt;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.common.utils.PlayStoreUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.VersionUtils;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.RemoteConfig;
import fr.ixvator.feature.support.SupportContactActivity;
import fr.ixvator.feature.webview.WebViewActivity;
import fr.ixvator.listing.ratingview.RatingCallback;
import fr.ixvator.dorbenex.legalinformation.LegalInfoActivity;
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataActivity;
import fr.ixvator.dorbenex.rightsobligations.RightAndObligationActivity;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.file.entities.AssetsRetrievedInfo;
import fr.ixvator.repositories.file.events.GetAssetsForNodeFailureEvent;
import fr.ixvator.repositories.file.events.GetAssetsForNodeSuccessEvent;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.support.entities.ContactType;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;
import fr.ixvator.ui.views.RatingView;
import fr.ixvator.usecases.file.FileUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoFragment extends Fragment implements RatingCallback {

    /**
     * Fragment tag; nothing here reads it.
     */
    public static final String TAG = "InfoFragment";

    // Argument keys
    public static final String BUNDLE_KEY_TAG = "tag";

    // Info Nodes
    public static final String INFO_ENV_NODE = "Environnement";

    /**
     * The node names below double as synthetic list entries: onGetAssetsForNodeSuccess inserts
     * them on the root, and buildPageFromAssetMap's switch matches them to build special cells
     * instead of navigable ones.
     */
    public static final String INFO_VERSION_NODE = "Version";

    public static final String INFO_HELP_NODE = "Aide";

    public static final String INFO_RULES_DEPOSIT = "Règles de diffusion";

    public static final String INFO_RIGHT_OBLIGATION_NODE = "Vos droits et obligations";

    public static final String INFO_PRIVATE_DATA_NODE = "Vie privée";

    public static final String INFO_REVISION_NODE = "Revision";

    /**
     * Raw asset name of the legal page; redirectNode compares the unclean asset name to it and
     * opens a dedicated activity instead of navigating inside the fragment.
     */
    public static final String INFO_LEGAL_NODE = "1-Infos_l+egales.html";

    /**
     * Root node name, the default starting node; the WebView base URL uses a folder of the same
     * name so relative links in root pages resolve under it.
     */
    public static final String INFO_MAIN_NODE = "infos_txt";

    //region PROPERTIES

    @BindView(R.id.info_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.frameLayoutStaticText)
    FrameLayout frameLayoutStaticText;
    @BindView(R.id.infoWebView)
    WebView infoWebView;
    @BindView(R.id.infoButton)
    Button infoButton;
    @BindView(R.id.infoListLayout)
    LinearLayout infoListLayout;
    @BindView(R.id.progressIndicator)
    ProgressBar progressIndicator;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rating_view)
    RatingView ratingView;
    @BindView(R.id.rating_view_container)
    LinearLayout ratingViewContainer;

    @Inject
    ReferenceRepository mReferenceRepository;

    @Inject
    FileRepository mFileRepository;

    @Inject
    RemoteConfigRepository mRemoteConfigRepository;

    @Inject
    Configuration mConfiguration;

    @Inject
    FileUseCase mFileUseCase;

    @Inject
    EventBus mEventBus;
    @Inject
    TealiumTagger mTealiumTagger;
    /**
     * Path-like name of the node on screen, e.g. the root name or "parent/child" after a tap; it
     * is sent to the repository and also cleaned for titles and tracking.
     */
    private String mCurrentNodeName;
    /**
     * Depth passed with the node to listAssetsForNode; each tap adds one to it.
     */
    private int mPageDepth;
    /**
     * Stack of visited node names, kept the same length as mPageDepthList; the last entry is
     * always the current node.
     */
    private ArrayList<String> mNodeHistoryList;
    private ArrayList<Integer> mPageDepthList;
    /**
     * True from the asset request until its success or failure event is handled.
     */
    private boolean mBuildPage;
    /**
     * True while the WebView is loading; set by the page callbacks and by
     * buildPageFromFileContent.
     */
    private boolean mPageLoading;

    /**
     * Bundle that starts the fragment on a given node and depth; its keys are the same ones
     * onSaveInstanceState writes, so onCreate reads both the same way.
     */
    @NonNull
    public static Bundle createNavigationBundle(final String nodeName, final int pageDepth) {
        final Bundle navigationBundle = new Bundle();
        navigationBundle.putString("current_info_node", nodeName);
        navigationBundle.putInt("current_page_depth", pageDepth);
        return navigationBundle;
    }

    /**
     * Bundle holding only a tag; it carries no node key, so the fragment opens the root unless
     * there is saved state.
     */
    @NonNull
    public static Bundle createNavigationBundle(final String tag) {
        final Bundle navigationBundle = new Bundle();
        navigationBundle.putString(BUNDLE_KEY_TAG, tag);
        return navigationBundle;
    }

    @NonNull
    public static InfoFragment newInstance(@NonNull final Bundle args) {
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion PROPERTIES

    //region LIFE CYCLE

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the repositories and tagger are set before
        // onCreateView reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments are checked before saved state, so a fragment created with a node bundle
        // restarts from that node with a one-entry history even when it is recreated.
        if (arguments != null && arguments.containsKey("current_info_node")) {
            mCurrentNodeName = (String) arguments.get("current_info_node");
            mPageDepth = arguments.getInt("current_page_depth");
            mNodeHistoryList = new ArrayList<>();
            mNodeHistoryList.add(mCurrentNodeName);
            mPageDepthList = new ArrayList<>();
            mPageDepthList.add(mPageDepth);
        } else if (savedInstanceState != null) {
            mCurrentNodeName = savedInstanceState.getString("current_info_node");
            mPageDepth = savedInstanceState.getInt("current_page_depth");
            mPageDepthList = savedInstanceState.getIntegerArrayList("page_depth");
            mNodeHistoryList = savedInstanceState.getStringArrayList("node_history");
        } else {
            mCurrentNodeName = INFO_MAIN_NODE;
            mPageDepth = 0;
            mNodeHistoryList = new ArrayList<>();
            mNodeHistoryList.add(mCurrentNodeName);
            mPageDepthList = new ArrayList<>();
            mPageDepthList.add(mPageDepth);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);
        // The rating view gets its use case by hand because it is not injected itself.
        ratingView.injectDependencies(mFileUseCase);
        infoWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The callbacks keep mPageLoading in step with the WebView so the indicator stays up until
        // the HTML has rendered, not only until the assets arrive.
        infoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                mPageLoading = false;
                infoWebView.setVisibility(View.VISIBLE);
                manageProgressIndicator();
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoading = true;
                // The WebView is hidden while it loads so the previous page does not show through.
                infoWebView.setVisibility(View.INVISIBLE);
                manageProgressIndicator();
                infoWebView.clearView();
            }
        });

        // Starts the asynchronous load; the result arrives later through onGetAssetsForNodeSuccess
        // or onGetAssetsForNodeFailure.
        getCurrentNodeInfo();

        initToolbar();

        return view;
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        // The host must be an AppCompatActivity, since the cast and setSupportActionBar depend on
        // it.
        final AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(mToolbar);
        // The toolbar's up arrow goes through the activity's back handling rather than straight to
        // this fragment's history.
        mToolbar.setNavigationOnClickListener(view -> appCompatActivity.onBackPressed());
        final ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false); // hide action bar title
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bind Bus
        if (!mEventBus.isRegistered(this)) {
            // Registering only while resumed means asset events are delivered only when the views
            // can be updated; the check avoids registering twice.
            mEventBus.register(this);
        }
    }

    /**
     * The root title comes from resources and is set directly. Other titles are derived from the
     * node name and posted to the toolbar. A second load event goes out only when the cleaned name
     * matches an InfoNode whose event name differs from the first one, so the root sends its event
     * once.
     */
    private void onPageChange() {
        // Example: node "infos_txt/1-Infos_l+egales.html" cleans to "Infos légales", which gives a
        // "support::" event and also matches InfoNode LEGAL, whose own event goes out second if
        // its name differs.
        String path = cleanString(mCurrentNodeName);
        String eventName;
        if (INFO_MAIN_NODE.equals(mCurrentNodeName)) {
            mToolbar.setTitle(R.string.practical_info_title);
            eventName = "support::informations_pratiques";
        } else {
            mToolbar.post(() -> mToolbar.setTitle(cleanString(mCurrentNodeName)));
            eventName = "support::" + LBCStringUtil.cleanStringForTracking(path);
        }

        mTealiumTagger.send(new TealiumLoad(eventName, "contenu"));

        InfoNode childPage = InfoNode.getPageForInfoNode(cleanString(mCurrentNodeName));
        if (childPage != null && !eventName.equals(childPage.getTealiumEventName())) {
            mTealiumTagger.send(new TealiumLoad(childPage.getTealiumEventName(), "contenu"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the node, depth and both history lists so back navigation inside the fragment
        // survives recreation.
        outState.putString("current_info_node", mCurrentNodeName);
        outState.putInt("current_page_depth", mPageDepth);
        outState.putIntegerArrayList("page_depth", mPageDepthList);
        outState.putStringArrayList("node_history", mNodeHistoryList);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbind Bus
        if (mEventBus.isRegistered(this)) {
            // Paired with the registration in onResume so no events reach a paused fragment.
            mEventBus.unregister(this);
        }
    }

    @Override
    public void onClickOpenStore() {
        PlayStoreUtils.openLbcPlayStore(getContext());
        hideRatingView();
        mTealiumTagger.send(new TealiumClick("footer::notation::yes::now", "N", "click", "link"));
    }

    @Override
    public void onClickSuggestion() {
        startActivity(SupportContactActivity.newIntent(requireContext(), ContactType.SUGGESTION));
        hideRatingView();
        mTealiumTagger.send(new TealiumClick("footer::notation::no::now", "N", "click", "link"));
    }

    @Override
    public void onClickLater(final int rating) {
        // Storing the delay makes displayRatingViewIfNeeded hide the prompt on every later page
        // build.
        mReferenceRepository.setRatingAppDelayed(true);
        hideRatingView();
        String path = "";
        // Rating 1 sends "footer::notation::yes::later", 2 sends "footer::notation::no::later",
        // and any other value leaves path empty so only "footer" is sent.
        switch (rating) {
            case 1:
                path = "::notation::yes::later";
                break;
            case 2:
                path = "::notation::no::later";
                break;
        }

        mTealiumTagger.send(new TealiumClick("footer" + path, "N", "click", "link"));
    }

    @Subscribe
    public void onGetAssetsForNodeFailure(GetAssetsForNodeFailureEvent event) {
        // Shows a generic error dialog, then clears mBuildPage and hides the indicator directly,
        // so the scroll view comes back whatever its previous content was.
        MessageDialogFragment.newInstance(
                MessageDialogFragment
                        .createNavigationBundle(getString(R.string.error_default)))
                .show(getFragmentManager(), "message_dialog_fragment");
        mBuildPage = false;
        this.progressIndicator.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onGetAssetsForNodeSuccess(GetAssetsForNodeSuccessEvent event) {
        // The event gives the HTML of the node, which may be empty, and a map from separator
        // heading to child entry names.
        AssetsRetrievedInfo assetsRetrievedInfo = event.getAssetsRetrievedInfo();
        final String rawText = assetsRetrievedInfo.getFileContent();
        final Map<String, List<String>> assetsList = assetsRetrievedInfo.getAssetsList();

        // Only on the root: the entries of the "" group get the fixed items. Example: [A, B]
        // becomes [A, Aide, Règles de diffusion, B, Vos droits et obligations, Vie privée,
        // Version, Environnement, Revision], with Environnement left out in production. The group
        // must already hold at least one entry for the insert at index 1.
        if (!MapUtils.isEmpty(assetsList) && mCurrentNodeName.equals(INFO_MAIN_NODE)) {
            List<String> infos = assetsList.get("");
            infos.add(1, INFO_HELP_NODE);
            infos.add(2, INFO_RULES_DEPOSIT);
            infos.add(infos.size(), INFO_RIGHT_OBLIGATION_NODE);
            infos.add(infos.size(), INFO_PRIVATE_DATA_NODE);
            infos.add(infos.size(), INFO_VERSION_NODE);
            // The environment row is added for every configuration that is not the production one.
            if (!(mConfiguration instanceof ConfigurationProd)) {
                infos.add(infos.size(), INFO_ENV_NODE);
            }
            infos.add(infos.size(), INFO_REVISION_NODE);
        }

        // The list is changed before this check, but the views are built only while the fragment
        // is attached to an activity.
        if (getActivity() != null) {
            buildPage(assetsList, rawText);
        }
    }

    private void displayRatingViewIfNeeded() {
        // The prompt shows only when the remote flag is on, the app is not rated yet, the user did
        // not ask for later, and the root is on screen; if any of these fails it is hidden.
        final boolean ratingPopupEnabled = mRemoteConfigRepository.getBooleanValue(RemoteConfig.RATE_POPUP_ENABLED);
        final boolean appAlreadyRated = mFileUseCase.isAppAlreadyRated();
        final boolean ratingDelayed = mReferenceRepository.isRatingAppDelayed();
        final boolean isInfoMain = INFO_MAIN_NODE.equals(mCurrentNodeName);

        boolean shouldDisplay = ratingPopupEnabled && !appAlreadyRated && !ratingDelayed && isInfoMain;

        if (shouldDisplay) {
            ratingView.setCallback(this);
            ratingViewContainer.setVisibility(View.VISIBLE);
        } else {
            hideRatingView();
        }
    }

    private void hideRatingView() {
        ratingViewContainer.setVisibility(View.GONE);
    }

    /**
     * GET ASSET
     */

    private void getCurrentNodeInfo() {
        // Setting the flag before manageProgressIndicator makes the indicator show at once and
        // hide the scroll view until the answer arrives.
        mBuildPage = true;
        manageProgressIndicator();
        mFileRepository.listAssetsForNode(mCurrentNodeName, mPageDepth);
    }

    private void manageProgressIndicator() {
        // The indicator shows while either flag is true and hides only when both are false; the
        // visibility checks make repeated calls do nothing.
        if ((mBuildPage || mPageLoading) && progressIndicator.getVisibility() != View.VISIBLE) {
            progressIndicator.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        }

        if (!mBuildPage && !mPageLoading && progressIndicator.getVisibility() == View.VISIBLE) {
            progressIndicator.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    private void buildPage(final Map<String, List<String>> assetMap, final String rawText) {
        // Text and list are built separately, so a node can show HTML, a list, both or neither; an
        // empty part has its views hidden.
        if (!StringUtils.isNullOrEmpty(rawText)) {
            buildPageFromFileContent(rawText);
        } else {
            frameLayoutStaticText.setVisibility(View.GONE);
            infoButton.setVisibility(View.GONE);
        }

        if (!MapUtils.isEmpty(assetMap)) {
            buildPageFromAssetMap(assetMap);
        } else {
            infoListLayout.removeAllViews();
            infoListLayout.setVisibility(View.GONE);
        }

        displayRatingViewIfNeeded();

        // The asset request is done; the indicator stays up only if the WebView is still loading
        // from buildPageFromFileContent.
        mBuildPage = false;

        // Title and tracking are updated once the new page content is in place.
        onPageChange();

        manageProgressIndicator();
    }

    /**
     * Each map entry adds an optional heading cell, then one cell per entry name; entries with
     * empty lists add nothing, not even their heading.
     */
    private void buildPageFromAssetMap(@NonNull final Map<String, List<String>> assetMap) {
        infoListLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Map.Entry<String, List<String>> assetsList : assetMap.entrySet()) {

            List<String> assets = assetsList.getValue();

            if (CollectionUtils.isEmpty(assets)) {
                continue;
            }

            // The "" key, used for the main group, adds no heading.
            String separatorText = assetsList.getKey();
            if (!StringUtils.isNullOrEmpty(separatorText)) {
                addCellFromAssetMapEntry(separatorText, inflater);
            }

            String text;
            // Counts the cells of this group so the last one can drop its divider.
            int assetIndex = 0;
            for (String asset : assets) {
                View oneCellForListView;
                TextView infoButton;
                switch (asset) {
                    // The version, revision and environment rows use a two-column label and value
                    // layout and are not clickable.
                    case INFO_VERSION_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list_version, null);

                        TextView versionLabel = oneCellForListView.findViewById(R.id.text_view_info_title);
                        TextView versionValue = oneCellForListView.findViewById(R.id.text_view_info_value);

                        text = INFO_VERSION_NODE;
                        versionLabel.setText(text);

                        text = VersionUtils.getApplicationVersion(getActivity());
                        versionValue.setText(text);
                        break;
                    case INFO_REVISION_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list_version, null);

                        TextView revisionLabel = oneCellForListView.findViewById(R.id.text_view_info_title);
                        TextView revisionValue = oneCellForListView.findViewById(R.id.text_view_info_value);

                        text = "Révision";
                        revisionLabel.setText(text);

                        // The revision row shows a fixed literal rather than a value read at
                        // runtime.
                        text = "c11ede3c9d";
                        revisionValue.setText(text);
                        break;
                    case INFO_ENV_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list_version, null);

                        TextView environmentLabel = oneCellForListView.findViewById(R.id.text_view_info_title);
                        TextView environmentValue = oneCellForListView.findViewById(R.id.text_view_info_value);

                        text = INFO_ENV_NODE;
                        environmentLabel.setText(text);

                        text = mConfiguration.getEnvironment();
                        environmentValue.setText(text);
                        break;
                    case INFO_HELP_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list, null);

                        TextView helpButton = oneCellForListView.findViewById(R.id.cellInfoListButton);
                        helpButton.setText(R.string.info_help_title);
                        helpButton.setOnClickListener(view -> onInfoHelpClicked());
                        break;
                    case INFO_RULES_DEPOSIT:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list, null);

                        infoButton = oneCellForListView.findViewById(R.id.cellInfoListButton);
                        infoButton.setText(R.string.info_rules_deposit_title);
                        infoButton.setOnClickListener(view -> onInfoRulesDepositClicked());
                        break;
                    case INFO_PRIVATE_DATA_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list, null);

                        TextView privateButton = oneCellForListView.findViewById(R.id.cellInfoListButton);
                        privateButton.setText(R.string.dorbenex_private_data_title);
                        privateButton.setOnClickListener(view -> onPrivateDataClicked());
                        break;
                    case INFO_RIGHT_OBLIGATION_NODE:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list, null);

                        infoButton = oneCellForListView.findViewById(R.id.cellInfoListButton);
                        infoButton.setText(R.string.dorbenex_right_obligation_title);
                        infoButton.setOnClickListener(view -> onRightObligationClicked());
                        break;
                    // Any other name is a real asset node: its label is the cleaned name and a tap
                    // opens it as a child page.
                    default:
                        oneCellForListView = inflater.inflate(R.layout.cell_info_list, null);

                        infoButton = oneCellForListView.findViewById(R.id.cellInfoListButton);
                        final String assetValue = cleanString(asset);
                        infoButton.setTag(assetValue);
                        infoButton.setText(assetValue);
                        infoButton.setBackgroundColor(Color.TRANSPARENT);
                        infoButton.setOnClickListener(view -> {
                            // A redirected node opens its own activity and leaves the history
                            // unchanged.
                            if (redirectNode(asset)) {
                                return;
                            }
                            // The child path is built from the group heading when there is one, or
                            // from the current node otherwise; e.g. entry "CGU.html" in the ""
                            // group of the root becomes "infos_txt/CGU.html" at depth 1.
                            if (assetsList.getKey() == null || assetsList.getKey().isEmpty()) {
                                onInfoItemSelected(mCurrentNodeName + "/" + asset, mPageDepth + 1);
                            } else {
                                onInfoItemSelected(assetsList.getKey() + "/" + asset, mPageDepth + 1);
                            }
                        });
                }

                // Counting after the switch makes the check true only for the last entry of this
                // group.
                assetIndex++;
                if (assetIndex == assets.size()) {
                    // Hide Divider at the end of the list
                    View divider = oneCellForListView.findViewById(R.id.cell_info_list_divider);
                    divider.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // Cells get the same side margins as the headings so the list lines up.
                int horizontalMargin = getContext().getResources().getDimensionPixelSize(R.dimen.info_layout_cell_horizontal_margin);
                params.setMargins(horizontalMargin, 0, horizontalMargin, 0);

                infoListLayout.addView(oneCellForListView, params);
            }
        }
    }

    /**
     * Returns true when the node opens a separate screen instead of being browsed here; only the
     * legal page does.
     */
    private boolean redirectNode(@NonNull final String node) {
        switch (node) {
            case INFO_LEGAL_NODE:
                requireActivity().startActivity(LegalInfoActivity.Companion.newIntent(requireContext()));
                return true;
        }
        return false;
    }

    private void onInfoRulesDepositClicked() {
        startActivity(WebViewActivity.newIntent(
                requireContext(),
                getString(R.string.info_rules_deposit_url),
                getString(R.string.info_rules_deposit_title)
        ));
    }

    /**
     * Opens the help URL in a Custom Tab with the app's color when a browser can handle it, and
     * shows a toast otherwise.
     */
    private void onInfoHelpClicked() {
        mTealiumTagger.send(new TealiumLoad("support::aide", "contenu"));
        FragmentActivity activity = requireActivity();

        if (ContextExtensionsKt.supportBrowserRedirection(activity)) {
            final int endColor = ContextCompat.getColor(activity, R.color.lbc_orange);
            final CustomTabsIntent customTabs = new CustomTabsIntent.Builder()
                    .setToolbarColor(endColor)
                    .build();
            customTabs.launchUrl(activity, Uri.parse(getString(R.string.info_zendesk_url)));
        } else {
            Toast.makeText(requireContext(), R.string.common_no_browser_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Add the separator text view in the scroll view
     */
    private void addCellFromAssetMapEntry(@NonNull final String separatorText, @NonNull final LayoutInflater inflater) {
        // Headings take the cleaned group key, and unlike cells they get a top margin that spaces
        // the groups apart.
        View separator = inflater.inflate(R.layout.textview_separator_orange, null);
        TextView separatorTextView = separator.findViewById(R.id.separatorTextViewText);
        separatorTextView.setText(cleanString(separatorText));

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        Resources resources = getContext().getResources();
        int horizontalMargin = resources.getDimensionPixelSize(R.dimen.info_layout_cell_horizontal_margin);
        int topMargin = resources.getDimensionPixelSize(R.dimen.info_layout_cell_top_margin);
        params.setMargins(horizontalMargin, topMargin, horizontalMargin, 0);
        infoListLayout.addView(separator, params);
    }

    /**
     * The raw HTML is wrapped with a link to the bundled stylesheet and loaded with a base URL in
     * the root asset folder, so relative paths in the page resolve there.
     */
    private void buildPageFromFileContent(@NonNull final String rawText) {
        String webViewStyledText =
                "<html>" +
                        "<head><link href=\"file:///android_asset/css/style.css\" " +
                        "type=\"text/css\" " +
                        "rel=\"stylesheet\"/></head>" +
                        "<body>" + rawText + "</body>" +
                        "</html>";

        infoWebView.loadDataWithBaseURL("file:///android_asset/infos_txt/", webViewStyledText, "text/html", "UTF-8", null);
        // Set here as well as in onPageStarted so buildPage, which runs right after, keeps the
        // indicator up until the page finishes.
        mPageLoading = true;
        frameLayoutStaticText.setVisibility(View.VISIBLE);
        buildActionForButtonInWebViewIfNeeded();
    }

    /**
     * Pages whose node name contains one of three markers get an extra button under the text; the
     * checks run in order, so a name holding both "CGU" and "CGV" gets the CGU button.
     */
    private void buildActionForButtonInWebViewIfNeeded() {
        if (mCurrentNodeName.contains("CGU") || mCurrentNodeName.contains("CGV")
                || mCurrentNodeName.contains("7-Permissions")) {

            String intentAction = null;
            String intentData = null;
            int buttonTitleResId = 0;

            if (mCurrentNodeName.contains("CGU")) {
                intentAction = Intent.ACTION_VIEW;
                buttonTitleResId = R.string.cgu_label;
                intentData = mConfiguration.getCguUrl();
            } else if (mCurrentNodeName.contains("CGV")) {
                intentAction = Intent.ACTION_VIEW;
                buttonTitleResId = R.string.cgv_label;
                intentData = mConfiguration.getCgvUrl();
            } else if (mCurrentNodeName.contains("7-Permissions")) {
                // The permissions page opens this app's system settings screen through a package
                // URI.
                intentAction = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                buttonTitleResId = R.string.go_to_settings;
                // Intent Data here is only the packageName
                intentData = "package:" + getContext().getPackageName();
            }

            infoButton.setVisibility(View.VISIBLE);
            infoButton.setText(buttonTitleResId);
            // Copied to final locals so the click lambda can capture them.
            final String finalIntentData = intentData;
            final String finalIntentAction = intentAction;
            infoButton.setOnClickListener(v -> startActivity(new Intent(finalIntentAction, Uri.parse(finalIntentData))));
        }
    }

    /**
     * Pushes the child onto both history lists together so they keep the same length, then
     * reloads.
     */
    private void onInfoItemSelected(String nodeName, Integer pageDepth) {
        mPageDepth = pageDepth;
        mCurrentNodeName = nodeName;
        mNodeHistoryList.add(nodeName);
        mPageDepthList.add(pageDepth);
        displayPage();
    }

    /**
     * Clears every part of the previous page before the new request.
     */
    private void displayPage() {
        infoListLayout.removeAllViews();
        infoListLayout.setVisibility(View.GONE);
        frameLayoutStaticText.setVisibility(View.GONE);
        infoButton.setVisibility(View.GONE);
        ratingViewContainer.setVisibility(View.GONE);
        mBuildPage = false;
        mPageLoading = false;
        // The indicator is forced hidden so the next manageProgressIndicator call sees it as not
        // visible and shows it again.
        progressIndicator.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        getCurrentNodeInfo();
    }

    private void onPrivateDataClicked() {
        startActivity(PrivateDataActivity.Companion.newIntent(getContext()));
    }

    private void onRightObligationClicked() {
        startActivity(RightAndObligationActivity.newIntent(getContext()));
    }

    /**
     * Turns an encoded asset path into a display label: it keeps the last path segment and decodes
     * the markers in order. Longer patterns come first ("___" before "__" before "_", "+++e"
     * before "++e" before "+e") so a longer marker is never read as a shorter one. Example:
     * "infos_txt/1-Infos_l+egales.html" gives "1-Infos_l+egales.html", then "1-Infos l+egales",
     * then "Infos l+egales", then "Infos légales".
     */
    @NonNull
    private String cleanString(@NonNull final String string) {
        String cleanString = string;

        // Only return last element
        if (string.contains("/")) {
            // Only the last segment is kept, e.g. "a/b/c" becomes "c".
            String[] split = string.split("/");
            cleanString = split[split.length - 1];
        }

        // The numeric prefix is removed before hyphens become apostrophes, so "5-" is dropped,
        // while a hyphen later in the name turns into an apostrophe.
        return cleanString
                // _apos_ become '
                .replace("_apos_", "'")
                // ___ become " & "
                .replace("___", " & ")
                // __ become " / "
                .replace("__", " / ")
                // _ become " "
                .replace("_", " ")
                // (.html)$ become empty
                .replace(".html", "")
                // Remove Number '5-' at the beginning of the string
                .replaceFirst("^[0-9]+-", "")
                // +++e become ê
                .replace("+++e", "ê")
                // ++e become è
                .replace("++e", "è")
                // +e become é
                .replace("+e", "é")
                // +++a become â
                .replace("+++a", "â")
                // ++a become à
                .replace("++a", "à")
                // +++o become ô
                .replace("+++o", "ô")
                // +++u become û
                .replace("+++u", "û")
                // - become '
                .replace("-", "'");
    }

    //region NAVIGATION

    /**
     * We allow back Navigation inside the fragment only if there is elements into the page depth list.
     * Since the first time we display an html page it's not an information depth
     * @return true if user can navigate back
     */
    public boolean hasHistory() {
        return mNodeHistoryList.size() > 1;
    }

    /**
     * Does nothing on the first entry, so the root page is never popped.
     */
    public void backInHistory() {
        if (!hasHistory()) {
            return;
        }

        // Both lists are popped together; the new last entries become the node and depth to
        // reload.
        mPageDepthList.remove(mPageDepthList.size() - 1);
        mNodeHistoryList.remove(mNodeHistoryList.size() - 1);
        mPageDepth = mPageDepthList.get(mPageDepthList.size() - 1);
        mCurrentNodeName = mNodeHistoryList.get(mNodeHistoryList.size() - 1);
        displayPage();
    }

    /**
     * Maps a cleaned node name to the event that onPageChange sends for it.
     */
    private enum InfoNode {
        MAIN("infos txt", "support::informations_pratiques"),
        LEGAL("Infos légales", "support::infos_legales"),
        CGU("CGU", "support::cgu"),
        CGV("CGV", "support::cgv"),
        DISCLAIMER("Avertissement", "support::avertissement");

        String mName;
        String mTealiumEventName;

        InfoNode(@NonNull final String name, @NonNull final String tealiumEventName) {
            mName = name;
            mTealiumEventName = tealiumEventName;
        }

        /**
         * Compares the cleaned name case-insensitively with each entry and returns the first
         * match, or null when none matches, e.g. the root's "infos txt" matches MAIN.
         */
        public static InfoNode getPageForInfoNode(@NonNull final String nodeName) {
            for (InfoNode node : InfoNode.values()) {
                if (node.getName().equalsIgnoreCase(nodeName)) {
                    return node;
                }
            }
            return null;
        }

        @NonNull
        public String getName() {
            return mName;
        }

        @NonNull
        public String getTealiumEventName() {
            return mTealiumEventName;
        }
    }
}
