/*
 * Shows one page of an information tree for a node name. The page is either a contact page built
 * locally from ContactType values or a page built from assets that GlobalService returns through a
 * callback. onCreate reads the node name and depth from the arguments, defaulting to the root
 * "infos_txt" at depth 0. onCreateView binds the views and starts the load. onAssetsRetrieves adds
 * extra root rows and hands the data to buildPage, which renders HTML text in a WebView, an
 * optional action button and a list of headers and entries. Tapping an entry reports a child path
 * at depth + 1 to the InfoSelectionListener. onResume sets the title and sends Tealium and Xiti
 * page events.
 */
package fr.ixvator.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.enumeration.ContactType;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.listeners.InfoSelectionListener;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.util.LBCStringUtil;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationProdImpl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Infos Fragment
 */
public class InfoFragment extends BaseFragment implements GlobalService.AssetsRetrievingListener {

    public final static String TAG = InfoFragment.class.getSimpleName();

    /**
     * A path-like node name. The value "infos_txt" marks the root page. Only the text after the
     * last "/" is shown, via cleanString.
     */
    private String currentNodeName;

    @Inject
    GlobalService globalService;

    @Inject
    ReferenceService referenceService;

    @Bind(R.id.FrameLayoutStaticText)
    FrameLayout frameLayoutStaticText;
    @Bind(R.id.infoWebView)
    WebView infoWebView;
    @Bind(R.id.phoneNumberButton)
    Button infoButton;

    @Bind(R.id.infoListLayout)
    LinearLayout infoListLayout;

    @Bind(R.id.progressIndicator)
    ProgressBar progressIndicator;

    @Nullable
    @Bind(R.id.popup_title)
    PopupTitleView popupTitle;

    /**
     * Points at whichever Revision or BuildDate value view was built last.
     */
    private TextView revisionTextView;

    /**
     * Set in onAttach only when the host context implements InfoSelectionListener, and cleared in
     * onDetach.
     */
    private InfoSelectionListener listener;

    /**
     * Passed to getAssetsForNode, and sent as this value plus one when a child entry is selected.
     */
    private Integer mPageDepth;

    /**
     * Together with isMultiPane, this decides whether the title goes into popupTitle or the
     * toolbar.
     */
    private boolean isShownInPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView uses globalService and referenceService.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);
        Bundle fragmentsArgs = getArguments();
        // Only the node key is checked. Arguments from newInstance(Bundle, String) that lack it
        // fall back to the root at depth 0.
        if (fragmentsArgs != null && fragmentsArgs.containsKey("current_info_node")) {
            currentNodeName = (String) fragmentsArgs.get("current_info_node");
            mPageDepth = (Integer) fragmentsArgs.get("current_page_depth");
        } else {
            currentNodeName = "infos_txt";
            mPageDepth = 0;
        }
        // Without this, onCreateOptionsMenu would not be called and the menu would not be cleared.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InfoSelectionListener) {
            listener = (InfoSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Removes this fragment as the assets listener, so the service no longer calls back into a
        // detached fragment.
        globalService.unregisterListener(GlobalService.AssetsRetrievingListener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, null);
        // Binding must come before any use of the bound fields below.
        ButterKnife.bind(this, view);
        infoWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Runs after binding because both load paths change the bound views' visibility.
        getCurrentNodeInfos();
        return view;
    }

    public void handlePageTitle(final String title, final boolean showBackAction) {
        // Uses the popup header only when the page is both multi-pane and shown in a popup. In
        // every other case the title goes to the toolbar.
        if (isMultiPane() && isShownInPopup()) {
            popupTitle.setTitle(title);
            popupTitle.setListener(new PopupTitleView.OnPopupTitleClickListener() {
                @Override
                public void onClickProcess() {
                    // Do nothing
                }

                @Override
                public void onClickClose() {
                    // The close action acts as a back press, and only while the fragment is still
                    // attached.
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            popupTitle.setVisibility(View.VISIBLE);
        } else {
            updateToolbar(View.INVISIBLE, title, showBackAction);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String cleanNodeName = cleanString(currentNodeName);
        String eventName = "";
        // The root page uses a string resource title without a back action. Other nodes show their
        // cleaned name with a back action.
        if ("infos_txt".equals(currentNodeName)) {
            // Main support pages: Practical info
            handlePageTitle(getString(R.string.infos_txt), false);
            eventName = "support::informations_pratiques";
        } else {
            // Pages: <LEGAL_INFO, ... >
            handlePageTitle(cleanString(currentNodeName), true);
            eventName = "support::" + LBCStringUtil.cleanStringForTealium(cleanNodeName);
        }
        // This first event is sent on every resume.
        tealiumTagger.send(new TealiumLoad(eventName, "contenu"));
        // XITI
        XitiInfoNode xitiInfoNode = XitiInfoNode.getXitiPageForInfoNode(cleanString(currentNodeName));
        if (xitiInfoNode != null) {
            // Tealium
            if (!eventName.equals(xitiInfoNode.getTealiumEventName())) {
                tealiumTagger.send(new TealiumLoad(xitiInfoNode.getTealiumEventName(), "contenu"));
            }

            // Xiti
            if (xitiInfoNode.equals(XitiInfoNode.CONTACT)) {
                mXitiTrackerBuilder.setPageAndChapters(xitiInfoNode.getXitiPage(), "support", "contact")
                        .build()
                        .sendScreen();
            } else {
                mXitiTrackerBuilder.setPageAndChapters(xitiInfoNode.getXitiPage(), "support")
                        .build()
                        .sendScreen();
            }
        }
    }

    @Override
    public void onAssetsRetrieves(String fileContent, Map<String, List<String>> assetsList) {
        // Unregisters first, so each request gets exactly one callback.
        globalService.unregisterListener(GlobalService.AssetsRetrievingListener.class);
        // Root only: this changes the root's unnamed section (key "") in place. Inserting at index
        // 1 needs that list to exist and hold at least one entry. For example, ["A","B"] in prod
        // becomes ["A","Contact","B","Version","Revision"]. Outside prod, "Environnement" is added
        // after Version and "BuildDate" at the end.
        if (!assetsList.isEmpty() && currentNodeName.equals("infos_txt")) {
            // Add "Mes informations pratiques" specific entries
            assetsList.get("").add(1, "Contact");
            assetsList.get("").add(assetsList.get("").size(), "Version");
            if (!(referenceService.getConfiguration() instanceof ConfigurationProdImpl)) {
                assetsList.get("").add(assetsList.get("").size(), "Environnement");
            }

            assetsList.get("").add(assetsList.get("").size(), "Revision");
            if (!(referenceService.getConfiguration() instanceof ConfigurationProdImpl)) {
                assetsList.get("").add(assetsList.get("").size(), "BuildDate");
            }
        }

        progressIndicator.setVisibility(View.GONE);
        // If the activity is already destroyed, avoid to display asset
        if (getActivity() != null) {
            buildPage(assetsList, fileContent);
        }

    }

    private void getCurrentNodeInfos() {
        // This is a substring test, so a child path such as "infos_txt/Contact" also builds the
        // local contact page and makes no service call.
        if (currentNodeName.contains("Contact")) {
            // Particular case : Contact information = Informative text + Choose your subject buttons
            buildContactPage();
        } else {
            // Other cases
            progressIndicator.setVisibility(View.VISIBLE);
            // The listener is registered before the request, so a fast reply still reaches
            // onAssetsRetrieves.
            globalService.registerListener(GlobalService.AssetsRetrievingListener.class, this);
            globalService.getAssetsForNode(currentNodeName, mPageDepth);

        }

    }


    /**
     * Adds the text, the button and the list rows to the bound views. Views are appended without
     * clearing first, and only an empty asset map removes the list's children.
     */
    private void buildPage(final Map<String, List<String>> assetsList, String fileContent) {
        // If fileContent is not null, display the info text
        if (fileContent != null && !fileContent.isEmpty()) {
            final Configuration configuration = referenceService.getConfiguration();
            // Wraps the fragment text in a page that links the shared stylesheet from the app
            // assets.
            String data =
                    "<html>" +
                            "<head>" +
                            "<link href=\"file:///android_asset/css/style.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
                            "</head>" +
                            "<body>" +
                            fileContent +
                            "</body></html>";
            // With this base URL, relative links and images in the text resolve against the
            // infos_txt asset folder.
            infoWebView.loadDataWithBaseURL("file:///android_asset/infos_txt/", data, "text/html", "UTF-8", null);
            frameLayoutStaticText.setVisibility(View.VISIBLE);

            // Display the action button for these nodes
            if (currentNodeName.contains("CGU") || currentNodeName.contains("CGV")
                    || currentNodeName.contains("1-Cr+eer_mon_compte") || currentNodeName.contains("4-Mes_donn+ees_personnelles")
                    || currentNodeName.contains("5-Mes_achats") || currentNodeName.contains("1-Permissions")) {
                // Retrieve button text, wanted url and wanted action
                int buttonLabelId = 0;
                String action = null;
                String redirectionUrl = null;

                if (currentNodeName.contains("CGU")) {
                    buttonLabelId = R.string.btn_see_general_conditions_of_use;
                    action = Intent.ACTION_VIEW;
                    redirectionUrl = configuration.getCguUrl();


                } else if (currentNodeName.contains("CGV")) {
                    buttonLabelId = R.string.btn_see_general_conditions_of_sales;
                    action = Intent.ACTION_VIEW;
                    redirectionUrl = configuration.getCgvUrl();


                } else if (currentNodeName.contains("1-Cr+eer_mon_compte")) {
                    buttonLabelId = R.string.btn_discover_account_categories;
                    action = Intent.ACTION_VIEW;
                    redirectionUrl = configuration.getPrivateAccountBaseUrl();


                } else if (currentNodeName.contains("4-Mes_donn+ees_personnelles")) {
                    buttonLabelId = R.string.btn_manage_account;
                    action = Intent.ACTION_VIEW;
                    redirectionUrl = configuration.getPrivateAccountBaseUrl();


                } else if (currentNodeName.contains("5-Mes_achats")) {
                    buttonLabelId = R.string.btn_purchase_info_assistance;
                    action = Intent.ACTION_VIEW;
                    redirectionUrl = configuration.getPrivateAccountBaseUrl();
                } else if (currentNodeName.contains("1-Permissions")) {
                    // Open up the app settings
                    buttonLabelId = R.string.btn_open_android_settings;
                    // Opens this app's details screen in system settings through a "package:" URI.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    redirectionUrl = "package:" + getContext().getPackageName();
                }

                infoButton.setVisibility(View.VISIBLE);
                infoButton.setText(buttonLabelId);

                // Final copies let the click listener capture the chosen action and URL.
                final String finalAction = action;
                final String url = redirectionUrl;
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(finalAction, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                });
            }
        } else {
            // Hide the WebView
            frameLayoutStaticText.setVisibility(View.GONE);
            infoButton.setVisibility(View.GONE);
        }

        /* If the asset list is empty, do not build the information list*/
        if (assetsList != null && !assetsList.isEmpty()) {
            // Show info list
            infoListLayout.setVisibility(View.VISIBLE);
            LayoutInflater viewInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (final Map.Entry<String, List<String>> entry : assetsList.entrySet()) {
                /* If the entry key is not empty and has assets, build a header for them */
                if (entry.getKey() != null && !entry.getKey().equals("") && entry.getValue() != null && !entry.getValue().isEmpty()) {
                    // Build header : add header view
                    View headerView = viewInflater.inflate(R.layout.quickaction_header_item, null);
                    TextView headerTitle = (TextView) headerView.findViewById(R.id.quickaction_header_title);
                    headerTitle.setText(cleanString(entry.getKey()));
                    LinearLayout.LayoutParams headerViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    headerViewParam.setMargins(8, 16, 8, 0);
                    infoListLayout.addView(headerView, headerViewParam);
                }

                //Build information list
                List<String> subAssets = entry.getValue();
                if (subAssets != null) {

                    // Counts rows so the last one in each section can lose its bottom divider.
                    int itemCount = 0;
                    for (final String assets : subAssets) {
                        //Add each assets as a button
                        View assetView;
                        // The four rows added for the root are shown as label and value rows.
                        // Every other entry becomes a tappable text button.
                        if (assets.equals("Version")) {
                            assetView = viewInflater.inflate(R.layout.info_item, null);
                            TextView infoItemTitle = (TextView) assetView.findViewById(R.id.infoItemTitle);
                            TextView infoVersion = (TextView) assetView.findViewById(R.id.infoItemVersion);
                            infoItemTitle.setText(assets);
                            infoVersion.setText(LBCApplication.getLbcApplicationCurrentVersion(getActivity()));
                        } else if (assets.equals("Environnement")) {
                            assetView = viewInflater.inflate(R.layout.info_item, null);
                            TextView infoItemTitle = (TextView) assetView.findViewById(R.id.infoItemTitle);
                            TextView infoVersion = (TextView) assetView.findViewById(R.id.infoItemVersion);
                            infoItemTitle.setText(assets);
                            infoVersion.setText(referenceService.getConfiguration().getEnvironnement());
                        } else if (assets.equals("Revision")) {
                            // Display Git revision in display
                            assetView = viewInflater.inflate(R.layout.info_item, null);
                            TextView infoItemTitle = (TextView) assetView.findViewById(R.id.infoItemTitle);
                            revisionTextView = (TextView) assetView.findViewById(R.id.infoItemVersion);
                            infoItemTitle.setText("Révision");
                            // The revision and the build date are literals in the code, not values
                            // read at runtime.
                            revisionTextView.setText("b959c25");
                        } else if (assets.equals("BuildDate")) {
                            // Display Build date in display
                            assetView = viewInflater.inflate(R.layout.info_item, null);
                            TextView infoItemTitle = (TextView) assetView.findViewById(R.id.infoItemTitle);
                            revisionTextView = (TextView) assetView.findViewById(R.id.infoItemVersion);
                            infoItemTitle.setText("Date du build");
                            revisionTextView.setText("26-01-2017 11:14");
                        } else {
                            assetView = viewInflater.inflate(R.layout.button_text_item, null);
                            TextView assetsButton = (TextView) assetView.findViewById(R.id.btn_info_txt);
                            // The tag and text show the cleaned name, but the click reports the
                            // raw asset name.
                            assetsButton.setTag(cleanString(assets));
                            assetsButton.setText(cleanString(assets));
                            assetsButton.setBackgroundColor(Color.TRANSPARENT);
                            assetsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds the child path from the section key when there is
                                    // one, and otherwise from this node. For example, from
                                    // "infos_txt" at depth 0, tapping "CGU" in the root section
                                    // reports "infos_txt/CGU" at depth 1.
                                    if (entry.getKey() != null && !entry.getKey().isEmpty()) {
                                        listener.onInfosItemSelected((entry.getKey() + "/" + assets), null, mPageDepth + 1);
                                    } else {
                                        listener.onInfosItemSelected((currentNodeName + "/" + assets), null, mPageDepth + 1);
                                    }
                                }
                            });

                        }
                        /* Remove divider in last information layout */
                        itemCount++;
                        // The count restarts for each section, so each section hides the divider
                        // on its own last row.
                        if (itemCount == subAssets.size()) {
                            assetView.findViewById(R.id.divider_bottom_assets_item).setVisibility(View.GONE);
                        }

                        LinearLayout.LayoutParams paramButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramButton.setMargins(8, 0, 8, 0);
                        infoListLayout.addView(assetView, paramButton);
                    }
                }
            }
        } else {
            // An empty or null map empties the list and hides it.
            infoListLayout.removeAllViews();
            infoListLayout.setVisibility(View.GONE);
        }
        progressIndicator.setVisibility(View.GONE);
    }

    /**
     * Builds the contact page without the service. It shows the string resource text, a header,
     * and one button per ContactType value, with the last button's divider hidden.
     */
    private void buildContactPage() {
        frameLayoutStaticText.setVisibility(View.VISIBLE);
        String data = "<html>" + "<head>" + "<link href=\"file:///android_asset/css/style.css\" type=\"text/css\" rel=\"stylesheet\"/>" + "</head>" +
                "<body>" + getActivity().getResources().getString(R.string.info_description) + "</body></html>";

        infoWebView.loadDataWithBaseURL("file:///android_asset/infos_txt/", data, "text/html", "UTF-8", null);
        infoWebView.setVisibility(View.VISIBLE);
        LayoutInflater viewInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Build Header TextView
        View headerView = viewInflater.inflate(R.layout.quickaction_header_item, null);
        TextView headerTitle = (TextView) headerView.findViewById(R.id.quickaction_header_title);
        // This literal holds no markers, so cleanString leaves it unchanged.
        headerTitle.setText(cleanString("SELECTIONNEZ UN SUJET"));
        LinearLayout.LayoutParams headerViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerViewParam.setMargins(0, 30, 0, 0);
        infoListLayout.addView(headerView, headerViewParam);

        //Build subject button
        int itemCount = 0;
        for (final ContactType type : ContactType.values()) {
            //Add each assets as a button
            View assetView = viewInflater.inflate(R.layout.button_text_item, null);
            itemCount++;
            /* Remove divider in last information layout */
            if (itemCount == ContactType.values().length) {
                assetView.findViewById(R.id.divider_bottom_assets_item).setVisibility(View.GONE);
            }

            TextView assetsButton = (TextView) assetView.findViewById(R.id.btn_info_txt);
            assetsButton.setTag(cleanString(type.getLabel()));
            assetsButton.setText(cleanString(type.getLabel()));
            assetsButton.setBackgroundColor(Color.TRANSPARENT);
            assetsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports this node unchanged together with the raw label of the type, not a
                    // child path.
                    listener.onInfosItemSelected(currentNodeName, type.getLabel(), mPageDepth + 1);
                }
            });
            infoListLayout.addView(assetView);
        }
        infoListLayout.setVisibility(View.VISIBLE);
        progressIndicator.setVisibility(View.GONE);
    }

    /**
     * Method used to clean input strings to be displayed properly
     *
     * @param entry the input node or asset name
     * @return the output cleaned string to be displayed
     */
    private String cleanString(String entry) {
        String result;
        // Keeps only the text after the last "/". A null entry throws NullPointerException here.
        if (entry.contains("/")) {
            String[] temp = entry.split("/");
            // The order of these replacements matters: "_apos_" goes before "_", "___" before "__"
            // before "_", and "+++e" before "++e" before "+e". Otherwise the shorter markers would
            // consume the longer ones. The digit prefix is removed before "-" turns into an
            // apostrophe. For example, "infos_txt/1-Cr+eer_mon_compte" gives "1-Cr+eer mon
            // compte", then "Cr+eer mon compte", then "Créer mon compte".
            result = temp[temp.length - 1].replace("_apos_", "'").replace("___", " & ").replace("__", " / ").replace("_", " ").replace(".html", "").replaceFirst("^[0-9]+-", "").replace("-", "'")
                    .replace("+++e", "ê").replace("++e", "è").replace("+e", "é").replace("+++a", "â").replace("++a", "à").replace("+++o", "ô").replace("+++u", "û");
        } else {
            result = entry.replace("_apos_", "'").replace("___", " & ").replace("__", " / ").replace("_", " ").replace(".html", "").replaceFirst("^[0-9]+-", "").replace("-", "'")
                    .replace("+++e", "ê").replace("++e", "è").replace("+e", "é").replace("+++a", "â").replace("++a", "à").replace("+++o", "ô").replace("+++u", "û");
        }
        return result;
    }

    public boolean isShownInPopup() {
        return isShownInPopup;
    }

    public void setShownInPopup(boolean shownInPopup) {
        isShownInPopup = shownInPopup;
    }

    /**
     * Stores both keys that onCreate reads. putInt unboxes pageDepth, so a null depth throws.
     */
    public static InfoFragment newInstance(String nodeName, Integer pageDepth) {
        InfoFragment fragment = new InfoFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("current_info_node", nodeName);
        fragmentArgs.putInt("current_page_depth", pageDepth);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param fragmentArgs the fragment arguments, may be null.
     * @param tagFragment  the current TAG fragment
     * @return A new instance of fragment InfoFragment.
     */
    public static InfoFragment newInstance(Bundle fragmentArgs, final String tagFragment) {
        // Changes the caller's bundle by adding "tag". If that bundle has no node key, onCreate
        // falls back to the root page.
        InfoFragment fragment = new InfoFragment();
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
        }
        fragmentArgs.putString("tag", tagFragment);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this page shows none.
        menu.clear();
    }


    /**
     * Info nodes tracked with Xiti and Tealium
     */
    private static enum XitiInfoNode {
        MAIN("infos txt",
                "pratiques",
                "support::informations_pratiques"),
        LEGAL("Infos légales",
                "legales",
                "support::infos_legales"),
        CONTACT("Contact",
                "contact",
                "support::contact::formulaire"),
        RULES("Règles de diffusion",
                "regles",
                ""),
        CGU("CGU",
                "cgu",
                "support::cgu"),
        CGV("CGV",
                "cgv",
                "support::cgv"),
        HELP("Aide",
                "aide",
                "support::aide"),
        DISCLAIMER("Avertissement",
                "avertissement",
                "support::avertissement"),
        CREATE_ACCOUNT("Créer mon compte",
                "creation_compte",
                ""),
        ACCOUNT_CONNECTION("Se connecter à mon compte",
                "connexion",
                ""),
        DASHBOARD("Mon Tableau de Bord",
                "tableau_bord",
                ""),
        PRIVATE_DATA("Mes données personnelles",
                "donnees_persos",
                ""),
        ACCOUNT_SALES("Mes achats",
                "achat",
                "");


        /**
         * Compared, ignoring case, with the cleaned node name, so it must match the cleaned form,
         * such as "infos txt".
         */
        String name;
        String xitiPage;
        /**
         * onResume sends this as a second event only when it differs from the first.
         */
        String tealiumEventName;

        XitiInfoNode(String name, String xitiPage, String pTealiumEventName) {
            this.name = name;
            this.xitiPage = xitiPage;
            this.tealiumEventName = pTealiumEventName;
        }

        public String getName() {
            return name;
        }

        public String getXitiPage() {
            return xitiPage;
        }

        public String getTealiumEventName() {
            return tealiumEventName;
        }

        /**
         * @param node the cleaned node name
         * @return the matching node, ignoring case, or null if none matches
         */
        public static XitiInfoNode getXitiPageForInfoNode(String node) {
            // Scans in declaration order and returns the first match. It returns null when nothing
            // matches, and the caller then skips the extra tracking.
            for (XitiInfoNode xitiInfoNode : XitiInfoNode.values()) {
                if (xitiInfoNode.getName().equalsIgnoreCase(node)) {
                    return xitiInfoNode;
                }
            }
            return null;
        }
    }
}
