/*
 * Saves ads and removes saved ads through RenveLioUseCase, then broadcasts each outcome to
 * registered listeners. saveAd and deleteAd subscribe to the use-case streams and move results
 * onto the Android main thread. They then update the ad's saved flag and call every listener with
 * the same ad, position and source. The listener set lives in a singleton, so all callers share
 * it, and a listener keeps receiving callbacks until it is unregistered.
 */
package fr.ixvator.manager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RenveLioManager {

    @NonNull
    private final RenveLioUseCase mRenveLioUseCase;

    /**
     * A HashSet, so registering the same listener twice keeps one entry and it is notified once
     * per outcome. The order in which listeners are called is unspecified.
     */
    @NonNull
    private final HashSet<RenveLioListener> mListeners = new HashSet<>();

    @Inject
    public RenveLioManager(@NonNull RenveLioUseCase renveLioUseCase) {
        mRenveLioUseCase = renveLioUseCase;
    }

    public void register(@NonNull RenveLioListener listener) {
        mListeners.add(listener);
    }

    public void unregister(@NonNull RenveLioListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The saved flag changes only after the use case answers: true on success, false on any error.
     * A failure therefore also clears a flag that was already true. position and source are not
     * used here; they are only handed on to listeners.
     */
    public void saveAd(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        LBCLogger.d("saveAd called on RenveLioManager");
        final String adId = ad.getId();
        mRenveLioUseCase.saveAd(adId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        renveLio -> {
                            // The flag is set before listeners run, so each listener already sees
                            // the new saved state.
                            ad.setSaved(true);
                            notifyOnSaveAdSuccess(ad, position, source);
                        },
                        e -> {
                            ad.setSaved(false);
                            notifyOnSaveAdFailure(ad, position, source);
                        }
                );
    }

    /**
     * Mirrors saveAd: success clears the saved flag, and an error sets it back to true.
     */
    public void deleteAd(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        LBCLogger.d("deleteAd called on RenveLioManager");
        final String adId = ad.getId();
        mRenveLioUseCase.removeSavedAd(adId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        renveLio -> {
                            ad.setSaved(false);
                            notifyOnDeleteAdSuccess(ad, position, source);
                        },
                        e -> {
                            ad.setSaved(true);
                            notifyOnDeleteAdFailure(ad, position, source);
                        }
                );
    }

    /**
     * Runs on the main thread because of observeOn. With no listeners registered, the outcome is
     * dropped and only the ad's flag records it.
     */
    private void notifyOnSaveAdSuccess(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        for (RenveLioListener listener : mListeners) {
            listener.onSaveAdSuccess(ad, position, source);
        }
    }

    private void notifyOnSaveAdFailure(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        for (RenveLioListener listener : mListeners) {
            listener.onSaveAdFailure(ad, position, source);
        }
    }

    private void notifyOnDeleteAdSuccess(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        for (RenveLioListener listener : mListeners) {
            listener.onDeleteAdSuccess(ad, position, source);
        }
    }

    private void notifyOnDeleteAdFailure(@NonNull Ad ad, final int position, @RenveLioListener.Source final int source) {
        for (RenveLioListener listener : mListeners) {
            listener.onDeleteAdFailure(ad, position, source);
        }
    }

    /**
     * Callbacks receive the ad together with the caller's position and source, so a listener can
     * tell which screen and item started the action.
     */
    public interface RenveLioListener {

        int LISTING = 0;
        int AD_VIEW_CONTAINER = 1;
        int AD_VIEW = 2;

        /**
         * With SOURCE retention the annotation disappears after compilation. It only guides lint,
         * and any int still compiles as a source.
         */
        @IntDef(value = {LISTING, AD_VIEW_CONTAINER, AD_VIEW})
        @Retention(value = RetentionPolicy.SOURCE)
        @interface Source {
        }

        void onSaveAdSuccess(@NonNull Ad ad, int position, @Source int source);

        void onSaveAdFailure(@NonNull Ad ad, int position, @Source int source);

        void onDeleteAdSuccess(@NonNull Ad ad, int position, @Source int source);

        void onDeleteAdFailure(@NonNull Ad ad, int position, @Source int source);

    }

}
