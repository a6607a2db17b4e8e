/*
 * Keeps an in-memory set of ad ids the user has already seen. The set is loaded once from a
 * repository and then grows as ads are marked. fetchAdObreRia must succeed before the other calls
 * do anything: while the set is null, isAdAlreadySeen returns false and addAdsAlreadySeen drops
 * the ad. Each mark adds the id to the set under the instance lock, then persists it through the
 * repository, and on success pushes a snapshot to subscribers of getVisitedAdsObservable.
 */
package fr.ixvator.feature.adseenhistory.usecases;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository;
import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public class AdObreRiaUseCase {

    private final AdObreRiaRepository mAdObreRiaRepository;

    /**
     * Null means "not loaded yet", and every public method tests for that; the loaded set is built
     * aside and assigned in a single write.
     */
    @Nullable private volatile HashSet<String> mAdsAlreadyVisited;

    /**
     * Emits a copy of the set after each successful mark.
     */
    private final PublishProcessor<Set<String>> mAlreadyVisitedAdObservable = PublishProcessor.create();

    public AdObreRiaUseCase(@NonNull AdObreRiaRepository adObreRiaRepository) {
        this.mAdObreRiaRepository = adObreRiaRepository;
    }

    /**
     * Get Ads already seen from DB.
     */
    public Single<Boolean> fetchAdObreRia() {
        // After one successful load, later calls report success without touching the repository,
        // so the set is never reloaded from storage.
        if (mAdsAlreadyVisited != null) {
            return Single.just(true);
        }

        // 100 is the page size; the full-page check below compares against the same number.
        return mAdObreRiaRepository.retrieveAdsAlreadySeen(100)
                .observeOn(Schedulers.io())
                .map(adsAlreadySeen -> {
                    LBCLogger.i("retrieveAdsAlreadySeen success");

                    final HashSet<String> adsAlreadyVisited = new HashSet<>();

                    if (!CollectionUtils.isEmpty(adsAlreadySeen)) {
                        for (AdObreRiaDatabaseModel adObreRiaDatabaseModel : adsAlreadySeen) {
                            adsAlreadyVisited.add(adObreRiaDatabaseModel.getAdId());
                        }

                        // A full page of 100 entries: drop anything older than the last one kept
                        if (adsAlreadySeen.size() == 100) {
                            // get(99) is the last row of a 100-row page and becomes the cutoff;
                            // the cleanup result is not awaited.
                            mAdObreRiaRepository.cleanEntriesOlderThan(adsAlreadySeen.get(99)).subscribe();
                        }
                    }

                    // An empty or null result still stores an empty, non-null set, so the use case
                    // counts as loaded.
                    mAdsAlreadyVisited = adsAlreadyVisited;

                    return true;
                });
    }

    public synchronized boolean isAdAlreadySeen(@Nullable Ad ad) {
        if (ad == null || mAdsAlreadyVisited == null) {
            return false;
        }

        final String adId = ad.getId();

        // Null or empty ids never match, even if the set somehow contained one.
        return !StringUtils.isNullOrEmpty(adId) && mAdsAlreadyVisited.contains(adId);
    }

    public void addAdsAlreadySeen(@Nullable Ad ad) {
        if (ad == null || mAdsAlreadyVisited == null) {
            return;
        }

        final String adId = ad.getId();

        if (StringUtils.isNullOrEmpty(adId)) {
            return;
        }

        // Same lock as isAdAlreadySeen and copyAdsAlreadyVisited, because HashSet is not
        // thread-safe.
        synchronized (this) {
            mAdsAlreadyVisited.add(adId);
        }
        // The id is already in memory before this write, so a failed write is only logged and
        // isAdAlreadySeen keeps returning true for it.
        mAdObreRiaRepository.markAdAsSeen(new AdObreRiaDatabaseModel(adId))
                .observeOn(Schedulers.io())
                .subscribe(
                        () -> {
                            LBCLogger.i("markAdAsSeen success");
                            // A copy is taken under the lock so subscribers never hold the live,
                            // mutable set.
                            mAlreadyVisitedAdObservable.onNext(copyAdsAlreadyVisited());
                        },
                        error -> LBCLogger.i("markAdAsSeen failed")
                );
    }

    @NonNull
    private synchronized Set<String> copyAdsAlreadyVisited() {
        return new HashSet<>(mAdsAlreadyVisited);
    }

    @NonNull
    public Observable<Set<String>> getVisitedAdsObservable() {
        // Backed by a PublishProcessor, so a new subscriber gets only later marks and no replay of
        // the current set.
        return mAlreadyVisitedAdObservable.toObservable();
    }
}
