package fr.ixvator.feature.notifications.ui.fragments;

import androidx.annotation.NonNull;

import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.feature.notifications.events.GetBlacklistTopicsFailureEvent;
import fr.ixvator.feature.notifications.events.GetBlacklistTopicsSuccessEvent;
import fr.ixvator.feature.notifications.events.SendBlacklistTopicsFailureEvent;
import fr.ixvator.feature.notifications.events.SendBlacklistTopicsSuccessEvent;
import fr.ixvator.feature.notifications.usecases.NotificationUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Drives the notification settings screen for two topics. The prolong setting is stored as
 * membership in a blacklist, which is fetched and sent through the use case; results arrive later
 * as success or failure events on the EventBus. The update setting is read and toggled directly
 * through the use case. Each blacklist request first shows the loader. On success, the event
 * handlers store the list on the view and set both switches; on failure, they clear the stored
 * list and show the retry error. The view must be attached before any call that reaches mView.
 */
public class ManageNotificationPresenter implements ManageNotificationContract.Presenter {
    private static final String TOPIC_UPDATE = "update_app";
    private static final String TOPIC_PROLONG = "prolong";

    private final NotificationUseCase mNotificationUseCase;
    private final EventBus mEventBus;
    /**
     * This is null between detachView and the next attachView. Every method that reaches mView,
     * event handlers included, expects a view to be attached.
     */
    private ManageNotificationContract.View mView;

    @Inject
    public ManageNotificationPresenter(@NonNull final NotificationUseCase notificationUseCase,
                                       @NonNull final EventBus eventBus) {
        mNotificationUseCase = notificationUseCase;
        mEventBus = eventBus;
    }

    @Override
    public void subscribe() {
        // EventBus.register throws if this object is already registered, so repeated resumes check
        // first.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void unSubscribe() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void attachView(@NonNull final ManageNotificationContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void retrieveBlacklistedTopics() {
        // The loader stays up and the panel stays hidden until a Get success or failure event
        // arrives.
        mView.displayLoader();
        mView.hideNotificationView();
        mNotificationUseCase.retrieveBlacklistedTopics();
    }

    @Override
    public void updateSwitchState(@NonNull final List<String> mBlacklistTopics) {
        mView.hideLoader();
        mView.displayNotificationView();
        updateProlongSwitch(mBlacklistTopics);
        updateNotificationSwitch();
    }

    private void updateNotificationSwitch() {
        // The update switch reflects the use case's current subscription state for update_app, not
        // the blacklist.
        mView.changeNotificationUpdateSwitch(mNotificationUseCase.isReceivingNotification(TOPIC_UPDATE));
    }

    @Override
    public void onRetry() {
        retrieveBlacklistedTopics();
    }

    @Override
    public void onUpdateSwitchCheckChange(final boolean isChecked) {
        if (isChecked) {
            mNotificationUseCase.startReceivingNotification(TOPIC_UPDATE);
        } else {
            mNotificationUseCase.stopReceivingNotification(TOPIC_UPDATE);
        }
    }

    @Override
    public void onProlongSwitchCheckChange(final boolean isChecked) {
        updateBlackListedTopics(isChecked, TOPIC_PROLONG);
    }

    /**
     * The new blacklist is built on a copy, so the view's stored list changes only when a success
     * event arrives. Checked removes the topic and unchecked adds it. For example, with [prolong]
     * stored, checking the switch sends []; with [] stored, unchecking it sends [prolong]. remove
     * drops only the first match, and add does not check for duplicates.
     */
    private void updateBlackListedTopics(final boolean isChecked, @NonNull String topic) {
        List<String> blackListedTopicsCopy = getBlackListedTopicsCopy();

        if (isChecked) {
            blackListedTopicsCopy.remove(topic);
        } else {
            blackListedTopicsCopy.add(topic);
        }

        performBlacklistRequest(blackListedTopicsCopy);
    }

    private List<String> getBlackListedTopicsCopy() {
        List<String> blacklistedTopics = mView.getBlacklistTopics();
        List<String> blackListedTopicsCopy = new ArrayList<>();

        // When CollectionUtils reports the stored list as empty, the copy stays empty and the
        // request holds only what the toggle adds.
        if (!CollectionUtils.isEmpty(blacklistedTopics)) {
            blackListedTopicsCopy.addAll(blacklistedTopics);
        }

        return blackListedTopicsCopy;
    }

    private void performBlacklistRequest(@NonNull List<String> blackListedTopicsCopy) {
        // Unlike a fetch, a send leaves the panel visible under the loader.
        mView.displayLoader();
        mNotificationUseCase.updateBlacklistedTopics(blackListedTopicsCopy);
    }

    @Subscribe
    public void onGetBlacklistedTopicSuccess(GetBlacklistTopicsSuccessEvent event) {
        onTopicsReceived(event.getTopics());
    }

    @Subscribe
    public void onSendBlacklistedTopicsSuccess(SendBlacklistTopicsSuccessEvent event) {
        onTopicsReceived(event.getTopics());
    }

    @Subscribe
    public void onGetBlacklistedTopicsFail(GetBlacklistTopicsFailureEvent event) {
        onError();
    }

    @Subscribe
    public void onSendBlacklistedTopicsFail(SendBlacklistTopicsFailureEvent event) {
        onError();
    }

    /**
     * The list is stored on the view first, so the next toggle copies this server result.
     */
    private void onTopicsReceived(@NonNull List<String> topics) {
        mView.onBlacklistRetrieved(topics);
        mView.hideLoader();
        mView.displayNotificationView();

        updateProlongSwitch(topics);
        updateNotificationSwitch();
    }

    /**
     * Clearing the stored list means onSaveInstanceState skips it, so a recreated fragment fetches
     * again.
     */
    private void onError() {
        mView.onBlacklistRetrieved(null);
        mView.hideNotificationView();
        mView.hideLoader();
        mView.displayRetryLoader();
    }

    private void updateProlongSwitch(@NonNull List<String> blacklistTopics) {
        // The switch is on when the topic is absent from the blacklist. For example, [prolong]
        // gives off and [] gives on.
        boolean isChecked = !blacklistTopics.contains(TOPIC_PROLONG);
        mView.changeProlongSwitch(isChecked);
    }
}
