package fr.ixvator.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.domain.messaging.ui.base.error.ErrorUI$_CC;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.utils.AnalyticsUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.User;
import fr.ixvator.entities.event.LoggingEvent;
import fr.ixvator.entities.event.TokenRefreshedEvent;
import fr.ixvator.entities.event.navigation.NavigateEvent;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;
import fr.ixvator.feature.drawer.NavigationDrawerUseCase;
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;
import fr.ixvator.tracking.tealium.p2p.P2PTealiumClick;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.NavigationAdapter;
import fr.ixvator.ui.adapters.NavigationItem;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.adapters.recycleradapter.AbstractDataRecyclerAdapter;
import fr.ixvator.ui.fragments.events.UpdateDrawerSelectedSectionEvent;
import fr.ixvator.ui.fragments.listeners.NavigationAdditionalDataListener;
import fr.ixvator.ui.fragments.listeners.NavigationListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment class representing the navigation in the board of the user.
 */
public class NavigationFragment extends Fragment implements NavigationListener,
        NavigationAdditionalDataListener,
        AbstractDataRecyclerAdapter.OnItemClickListener,
        CounterPresenter.Ui {

    private static final String TAG = "NavigationFragment";

    private static final String BUNDLE_SEARCH_NUMBER = TAG + ":ads_number";
    private static final String BUNDLE_SELECTED_POSITION = TAG + ":selected_position";

    @BindView(R.id.drawerRecyclerView)
    RecyclerView mRecyclerView;

    @Inject
    TealiumTagger mTealiumTagger;

    @Inject
    User mCurrentUser;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    ReferenceRepository mReferenceRepository;

    @Inject
    PermissionRepository mPermissionRepository;

    @Inject
    EventBus mEventBus;

    @Inject
    LBCMessagingObjectLocator mLbcMessagingObjectLocator;

    @Inject
    NavigationDrawerUseCase navigationDrawerUseCase;

    @Inject
    protected P2PPaymentUseCase mP2PPaymentUseCase;

    private NavigationAdapter mNavigationAdapter;

    private List<NavigationItem> mNavigationItems = new ArrayList<>();

    private CounterPresenter mMessagingCounterPresenter;

    protected int mSelectedItemIndex;

    private long mLastUnreadMessagesCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        if (getActivity() != null) {
            mMessagingCounterPresenter = mLbcMessagingObjectLocator.provideCounterPresenter(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_navigation, container);
        ButterKnife.bind(this, rootView);

        if (savedInstanceState != null) {
            mSelectedItemIndex = savedInstanceState.getInt(BUNDLE_SELECTED_POSITION);
        }

        mNavigationAdapter = new NavigationAdapter(requireContext(), mPermissionRepository);
        if (mCurrentUser.isLogged()) {
            initLoggedAccountNavigationItems();
            mNavigationAdapter.setIsLogged(true);
            mNavigationAdapter.setPseudo(mCurrentUser.getDisplayName());
            mNavigationAdapter.setEmail(mCurrentUser.getEmail());
        } else {
            initNavigationItems();
            mNavigationAdapter.setIsLogged(false);
            mNavigationAdapter.setPseudo("");
            mNavigationAdapter.setEmail("");
        }

        mNavigationAdapter.setDataAndNotify(mNavigationItems);
        mNavigationAdapter.setSelectedPosition(mSelectedItemIndex);
        mNavigationAdapter.setOnItemClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mNavigationAdapter);

        restoreSectionData(savedInstanceState);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMessagingCounterPresenter != null && mCurrentUser.isLogged()) {
            mMessagingCounterPresenter.update();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMessagingCounterPresenter != null) {
            mMessagingCounterPresenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMessagingCounterPresenter != null) {
            mMessagingCounterPresenter.terminate();
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof MainActivity) {
            ((MainActivity) context).mNavigationListener = this;
            ((MainActivity) context).mNavigationAdditionalDataListener = this;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mNavigationListener = null;
            ((MainActivity) activity).mNavigationAdditionalDataListener = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_SEARCH_NUMBER, saveSectionData(Section.SEARCH));
        outState.putInt(BUNDLE_SELECTED_POSITION, mSelectedItemIndex);
    }

    private void initNavigationItems() {
        mNavigationItems.clear();
        mNavigationItems.add(new NavigationItem(Section.LOGIN, null, 1));
        mNavigationItems.add(new NavigationItem(Section.HOME, null, 2));
        mNavigationItems.add(new NavigationItem(Section.INSERTION, null, 2));
        mNavigationItems.add(new NavigationItem(Section.SEARCH, null, 2));
        mNavigationItems.add(new NavigationItem(Section.MESSAGING, null, 2));

        if (navigationDrawerUseCase.isBookmarksDrawerSectionEnabled()) {
            mNavigationItems.add(new NavigationItem(Section.BOOKMARKS, null, 3));
        } else {
            mNavigationItems.add(new NavigationItem(Section.SAVED_ADS, null, 3));
            mNavigationItems.add(new NavigationItem(Section.SAVED_SEARCHES, null, 3));
        }

        mNavigationItems.add(new NavigationItem(Section.MY_ACCOUNT, null, 2));
    }

    private void initLoggedAccountNavigationItems() {
        mNavigationItems.clear();
        mNavigationItems.add(new NavigationItem(Section.MY_ACCOUNT, null,
                1));
        mNavigationItems.add(new NavigationItem(Section.HOME, null, 2));
        mNavigationItems.add(new NavigationItem(Section.INSERTION, null,
                2));
        mNavigationItems.add(new NavigationItem(Section.SEARCH, null, 2));
        if (!mCurrentUser.isPro()) {
            mNavigationItems.add(new NavigationItem(Section.MESSAGING, null,
                    2));
        }

        if (navigationDrawerUseCase.isBookmarksDrawerSectionEnabled()) {
            mNavigationItems.add(new NavigationItem(Section.BOOKMARKS, null, 3));
        } else {
            mNavigationItems.add(new NavigationItem(Section.SAVED_ADS, null, 3));
            mNavigationItems.add(new NavigationItem(Section.SAVED_SEARCHES, null, 3));
        }

        mNavigationItems.add(new NavigationItem(Section.MY_ACCOUNT, null, 2));
        if(mP2PPaymentUseCase.isP2PPaymentActivated() && mCurrentUser.isPart()){
            mNavigationItems.add(new NavigationItem(Section.TRANSACTIONS, null, 3));
        }
    }

    @Override
    public void onNavigate(Section section) {
        if (section == null) {
            return;
        }

        setSelectedSection(section);

        mAnalyticsManager.logEvent(
                "Sections",
                AnalyticsUtils.INSTANCE.createSectionNavigationBundle(section.name(),
                        mCurrentUser.isLogged()));
    }

    @Subscribe
    public void updateSelectedSection(@NonNull UpdateDrawerSelectedSectionEvent event) {
        setSelectedSection(event.getSection());
    }

    private void setSelectedSection(@NonNull Section section) {
        mSelectedItemIndex = NavigationItem.getSectionPositionInItemsList(mNavigationItems,
                section);

        // only highlight sections that have a drawer entry
        if (section.getHasDrawer() && mSelectedItemIndex != -1) {
            mNavigationAdapter.setSelectedPosition(mSelectedItemIndex);
        }
    }

    @Override
    public void onDataSent(Section section, @Nullable String data) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);
        for (NavigationItem item : mNavigationItems) {
            if (item.getSection() == section) {
                if (data == null) {
                    item.setAdditionalData(null);
                } else {
                    item.setAdditionalData(numberFormat.format(Integer.valueOf(data)));
                }
                //TODO: update sub view item instead of all
                mNavigationAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void sendTealiumTagForSection(Section section) {
        if (section == null) {
            return;
        }
        String tealiumTag;
        switch (section) {
            case HOME:
                tealiumTag = "header::navbar::accueil";
                mTealiumTagger.send(new TealiumClick(tealiumTag, "N"));
                break;
            case INSERTION:
                tealiumTag = "header::navbar::deposer_une_annonce";
                mTealiumTagger.send(new TealiumClick(tealiumTag, "N"));
                break;
            case SEARCH:
                tealiumTag = "header::navbar::search";
                mTealiumTagger.send(new TealiumClick(tealiumTag, "N"));
                break;
            case MESSAGING:
                sendMessagingDrawerTag();
                break;
            case LOGIN:
                tealiumTag = "header::navbar::se_connecter";
                mTealiumTagger.send(new TealiumClick(tealiumTag, "N"));
                break;
            case TRANSACTIONS:
                mTealiumTagger.send(new P2PTealiumClick("header::navbar::mytransactions"));
                break;
            default:
                break;
        }
    }

    private String saveSectionData(Section section) {
        NavigationItem navigationItemBySection = getNavigationItemBySection(section);
        return navigationItemBySection == null ? "" :
                navigationItemBySection.getAdditionalData();
    }

    @Nullable
    private NavigationItem getNavigationItemBySection(Section section) {
        for (NavigationItem item : mNavigationItems) {
            if (item.getSection().equals(section)) {
                return item;
            }
        }

        return null;
    }

    private void updateNavigationAdapter(boolean isLoggedIn) {
        mNavigationAdapter.setIsLogged(isLoggedIn);

        if (isLoggedIn) {
            mNavigationAdapter.setPseudo(mCurrentUser.getDisplayName());
            mNavigationAdapter.setEmail(mCurrentUser.getEmail());
        } else {
            mNavigationAdapter.setPseudo("");
            mNavigationAdapter.setEmail("");
        }

        mNavigationAdapter.setDataAndNotify(new ArrayList<>(mNavigationItems));
    }

    private void restoreSectionData(Bundle bundle) {
        restoreData(Section.SEARCH, bundle, BUNDLE_SEARCH_NUMBER);
    }

    private void restoreData(Section section, Bundle bundle, String key) {
        NavigationItem navigationItemBySection = getNavigationItemBySection(section);
        if (navigationItemBySection != null) {
            navigationItemBySection
                    .setAdditionalData(bundle == null ? "" : bundle.getString(key));
        }
    }

    @Override
    public void onItemClick(int position) {
        NavigationItem selectNavigationItem = mNavigationItems.get(position);
        sendTealiumTagForSection(selectNavigationItem.getSection());
        mEventBus.post(new NavigateEvent(selectNavigationItem.getSection(), null));
    }

    private void sendMessagingDrawerTag() {
        mTealiumTagger.send(TealiumUtils.getFormattedDrawerMessagingTealiumClick());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoggingEvent event) {
        boolean isLoggedIn = event.isLogged();
        if (isLoggedIn) {
            initLoggedAccountNavigationItems();
        } else {
            initNavigationItems();
        }

        updateNavigationAdapter(isLoggedIn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TokenRefreshedEvent event) {
        boolean isLoggedIn = event.isLogged();
        if (isLoggedIn) {
            initLoggedAccountNavigationItems();
        } else {
            initNavigationItems();
        }

        updateNavigationAdapter(isLoggedIn);
    }

    @Override
    public void newInboxCount(long unreadCount) {
        if (unreadCount == mLastUnreadMessagesCount) return;

        mLastUnreadMessagesCount = unreadCount;
        for (NavigationItem item : mNavigationItems) {
            if (item.getSection().equals(Section.MESSAGING)) {
                item.setAdditionalData(Long.toString(unreadCount));
                //TODO : update only the corresponding message item meanwhile update whole item is not an issue
                //also only if drawer open
                mNavigationAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @NonNull
    public static Bundle createNavigationBundle() {
        return new Bundle();
    }

    @NonNull
    public static NavigationFragment newInstance(@NonNull Bundle bundle) {
        NavigationFragment simpleNavigationFragment = new NavigationFragment();
        simpleNavigationFragment.setArguments(bundle);
        return simpleNavigationFragment;
    }

    @Override
    public void showGenericError(UiError e) {
        ErrorUI$_CC.$default$showGenericError(this, e);
    }
}
