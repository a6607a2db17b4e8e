/*
 * Declares the two sides of the notification settings screen. The Presenter receives lifecycle
 * calls (attach and detach, subscribe and unsubscribe), retry requests and switch toggles. The
 * View shows the loader, the settings panel or the retry error, and sets the switch states. It
 * also holds the blacklisted topic list, which the presenter reads back through
 * getBlacklistTopics.
 */
package fr.ixvator.feature.notifications.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ManageNotificationContract {

    interface Presenter {
        void subscribe();

        void unSubscribe();

        void attachView(@NonNull View view);

        void detachView();

        void retrieveBlacklistedTopics();

        void updateSwitchState(@NonNull List<String> mBlacklistTopics);

        void onRetry();

        void onUpdateSwitchCheckChange(boolean isChecked);

        void onProlongSwitchCheckChange(boolean isChecked);
    }

    interface View {
        void displayLoader();

        void hideLoader();

        void hideNotificationView();

        void displayNotificationView();

        void changeNotificationUpdateSwitch(boolean isChecked);

        void changeProlongSwitch(boolean isChecked);

        /**
         * A null argument clears the stored list; the presenter passes null after a failed fetch
         * or send.
         */
        void onBlacklistRetrieved(@Nullable List<String> topics);

        @Nullable
        List<String> getBlacklistTopics();

        void displayRetryLoader();
    }
}
