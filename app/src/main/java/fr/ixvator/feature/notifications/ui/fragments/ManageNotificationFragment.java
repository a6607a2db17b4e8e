/*
 * Fragment that shows two notification switches and forwards each user toggle to an injected
 * presenter. The presenter decides what is displayed: the loader dialog, the settings panel, the
 * retry error view and the switch states. The presenter is injected and attached in onAttach,
 * registered for events between onResume and onPause, and detached in onDetach. The blacklisted
 * topic list is kept in this fragment and saved in the instance state, so a recreated fragment can
 * redraw its switches without a new fetch.
 */
package fr.ixvator.feature.notifications.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.ui.fragments.ProgressDialogFragment;
import fr.ixvator.common.ui.views.OldErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageNotificationFragment extends Fragment implements ManageNotificationContract.View {
    public static final String TAG = "ManageNotificationFragment";
    /**
     * Bundle key under which the blacklist is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String BLACK_LISTED_TOPICS_KEY = "topics_list";

    @Inject
    ManageNotificationContract.Presenter mPresenter;

    private SwitchCompat mUpdateSwitch;
    private SwitchCompat mProlongSwitch;
    private View mNotificationView;
    private OldErrorView mErrorView;

    /**
     * Stays null until a fetch or send succeeds, and is reset to null after a failure. While it is
     * null, nothing is saved and onCreateView fetches again on recreation.
     */
    private List<String> mBlacklistedTopics;

    /**
     * Forwards user toggles of the prolong switch. changeProlongSwitch detaches this listener
     * while it sets the state, so a value coming from the presenter is not sent back as a user
     * change.
     */
    private final CompoundButton.OnCheckedChangeListener mProlongCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            mPresenter.onProlongSwitchCheckChange(isChecked);
        }
    };
    private final CompoundButton.OnCheckedChangeListener mUpdateCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            mPresenter.onUpdateSwitchCheckChange(isChecked);
        }
    };

    @NonNull
    public static ManageNotificationFragment newInstance() {
        return new ManageNotificationFragment();
    }

    @Override
    public void onAttach(final Context context) {
        // Injection fills mPresenter, so it must run before attachView three lines below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenter.detachView();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.notification_fragment_manage_notification, container, false);

        initToolbar(view);

        mUpdateSwitch = (SwitchCompat) view.findViewById(R.id.switch_update);
        mUpdateSwitch = (SwitchCompat) view.findViewById(R.id.switch_update);
        mProlongSwitch = (SwitchCompat) view.findViewById(R.id.switch_prolong);
        mNotificationView = view.findViewById(R.id.notification_layout);
        mErrorView = (OldErrorView) view.findViewById(fr.ixvator.discovery.R.id.errorView);
        initErrorView();

        // On first creation the list is fetched, and the presenter shows the loader and hides the
        // panel until an event answers. On recreation with a saved list, the switches are redrawn
        // from that list at once. A missing saved list, for example after an earlier failure,
        // falls back to a fetch.
        if (savedInstanceState == null) {
            mPresenter.retrieveBlacklistedTopics();
        } else {
            mBlacklistedTopics = savedInstanceState.getStringArrayList(BLACK_LISTED_TOPICS_KEY);

            if (mBlacklistedTopics != null) {
                mPresenter.updateSwitchState(mBlacklistedTopics);
            } else {
                mPresenter.retrieveBlacklistedTopics();
            }
        }

        return view;
    }

    private void initToolbar(final View view) {
        Toolbar toolbar = view.findViewById(fr.ixvator.pub.R.id.toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // The toolbar's navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener(previousFragmentListener -> appCompatActivity.onBackPressed());

        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter stays registered on the event bus only while the fragment is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unSubscribe();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because putStringArrayList takes that type, while
        // the stored field may hold any List.
        if (mBlacklistedTopics != null) {
            outState.putStringArrayList(BLACK_LISTED_TOPICS_KEY, new ArrayList<>(mBlacklistedTopics));
        }
    }

    @Override
    public void displayLoader() {
        // The dialog is tagged with ProgressDialogFragment.TAG so that hideLoader can find and
        // dismiss it. The error view is hidden at the same time.
        ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(R.string.notification_manage_notification_in_progress))
                .show(getFragmentManager(), ProgressDialogFragment.TAG);

        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void hideNotificationView() {
        mNotificationView.setVisibility(View.GONE);
    }

    @Override
    public void changeNotificationUpdateSwitch(final boolean isChecked) {
        // The listener is removed first so that setChecked does not trigger
        // onUpdateSwitchCheckChange. Otherwise every redraw would start or stop the update topic
        // again.
        mUpdateSwitch.setOnCheckedChangeListener(null);
        mUpdateSwitch.setChecked(isChecked);
        mUpdateSwitch.setOnCheckedChangeListener(mUpdateCheckedChangeListener);
    }

    @Override
    public void hideLoader() {
        // The dialog is looked up by its tag. If no dialog is showing, nothing happens.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public void displayNotificationView() {
        mErrorView.setVisibility(View.GONE);
        mNotificationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeProlongSwitch(final boolean isWatched) {
        // Same detach-and-reattach as the update switch. Without it, a redraw would send a new
        // blacklist request for a state that came from the presenter itself.
        mProlongSwitch.setOnCheckedChangeListener(null);
        mProlongSwitch.setChecked(isWatched);
        mProlongSwitch.setOnCheckedChangeListener(mProlongCheckedChangeListener);
    }

    @Override
    public void onBlacklistRetrieved(@Nullable final List<String> topics) {
        // This list is what the presenter copies on the next prolong toggle, and what
        // onSaveInstanceState writes.
        mBlacklistedTopics = topics;
    }

    @Nullable
    @Override
    public List<String> getBlacklistTopics() {
        return mBlacklistedTopics;
    }

    @Override
    public void displayRetryLoader() {
        mErrorView.setMessageTextResId(R.string.notification_error_notification_retry);
        mErrorView.setErrorType(ErrorType.ERROR_WITH_MESSAGE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void initErrorView() {
        // The error view's retry button calls the presenter's onRetry, which fetches the blacklist
        // again.
        mErrorView.setRetryListener(mPresenter::onRetry);
        mErrorView.setVisibility(View.GONE);
    }
}
