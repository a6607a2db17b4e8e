/*
 * Routes saved-search operations either to a local store or to a remote API, depending on whether
 * the user is logged in, and turns remote HTTP failures into SavedSearchApiError types. saveSearch
 * writes locally for logged-out users and remotely otherwise. syncLocalSearches later pushes the
 * locally stored list to the remote repository and then clears local storage. Every remote call
 * except enableNotifications sends its error through getOnErrorResumeNext, so subscribers see the
 * mapped error instead of the raw HttpException.
 */
package fr.ixvator.feature.savedsearches.usecases;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.User;
import fr.ixvator.repositories.savedsearch.entities.SavedSearch;
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepository;
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

import retrofit2.HttpException;

@Singleton
public class SavedSearchUseCase {

    @NonNull
    private final SavedSearchLocalRepository mSaveSearchLocalRepository;

    @NonNull
    private final SavedSearchRemoteRepository mSaveSearchRemoteRepository;

    @NonNull
    private final User mUser;

    public SavedSearchUseCase(@NonNull SavedSearchLocalRepository searchLocalRepository,
                              @NonNull SavedSearchRemoteRepository searchRemoteRepository,
                              @NonNull User user) {

        mSaveSearchLocalRepository = searchLocalRepository;
        mSaveSearchRemoteRepository = searchRemoteRepository;
        mUser = user;
    }

    @NonNull
    public Single<SavedSearch> saveSearch(@NonNull SavedSearch savedSearch) {
        // Login state is read when saveSearch is called, not when the returned Single is
        // subscribed, so a login between the two still uses the branch chosen here.
        return mUser.isLogged() ? saveRemoteSearch(savedSearch) : saveLocalSearch(savedSearch);
    }

    @NonNull
    public Completable syncLocalSearches() {
        // The local list is read synchronously at call time. When it is empty the result completes
        // without calling the remote repository and without removing local files.
        if (!hasLocalSearches()) {
            return Completable.complete();
        }
        // The list is captured now, so searches saved locally after this call but before
        // subscription are not sent.
        final List<SavedSearch> localSavedSearches = mSaveSearchLocalRepository.getSavedSearchesList();
        // Completable.fromPublisher ignores the emitted searches and only waits for the Flowable
        // to finish. Because of concatWith, local files are removed only after the whole upload
        // completes without error.
        return Completable.fromPublisher(mSaveSearchRemoteRepository.saveSearches(localSavedSearches)
                .doOnNext(savedSearch -> LBCLogger.i("search successfully saved: %s", savedSearch))
                .onErrorResumeNext(throwable -> {
                    // A 403 response maps to LimitReached. In that case local files are cleared at
                    // once through a separate subscription, since the concatWith step never runs
                    // after an error.
                    if (getOnErrorResumeNext(throwable) instanceof SavedSearchApiError.LimitReached) {
                        removeLocalFiles().subscribe();
                    }
                    // The error is still propagated after the optional cleanup.
                    // getOnErrorResumeNext runs a second time here, so the emitted error is a new
                    // instance of the mapped type.
                    return Flowable.error(getOnErrorResumeNext(throwable));
                })).concatWith(removeLocalFiles());
    }

    /**
     * Counts as having local searches only when the local repository returns a non-empty list.
     */
    private boolean hasLocalSearches() {
        final List<SavedSearch> localSearches = mSaveSearchLocalRepository.getSavedSearchesList();
        return !localSearches.isEmpty();
    }

    @NonNull
    public Single<List<SavedSearch>> fetchSavedSearch() {
        // Remote fetch only; a 404, for example, reaches the subscriber as
        // SavedSearchApiError.NotFound.
        return mSaveSearchRemoteRepository.fetchSavedSearches()
                .onErrorResumeNext(throwable -> Single.error(getOnErrorResumeNext(throwable)));
    }

    @NonNull
    public Completable enableNotifications(@NonNull SavedSearch search, boolean enable) {
        // Unlike the other remote calls, errors from this call reach the subscriber exactly as the
        // remote repository emits them.
        return mSaveSearchRemoteRepository.enableNotifications(search, enable);
    }

    @NonNull
    public Completable deleteSearch(@NonNull SavedSearch savedSearch) {
        // The mapping comes before doOnError, so the logged throwable is the mapped error, not the
        // original HttpException.
        return mSaveSearchRemoteRepository.deleteSearch(savedSearch)
                .onErrorResumeNext(
                        throwable -> Completable.error(getOnErrorResumeNext(throwable)))
                .doOnComplete(() -> LBCLogger.i("delete search : %s", savedSearch))
                .doOnError(
                        throwable -> LBCLogger.e(throwable, "Search " + savedSearch.getName() + " not deleted!"));
    }

    @NonNull
    private Single<SavedSearch> saveRemoteSearch(@NonNull SavedSearch savedSearch) {
        return mSaveSearchRemoteRepository.saveSearch(savedSearch)
                .onErrorResumeNext(
                        throwable -> Single.error(getOnErrorResumeNext(throwable)))
                .doOnSuccess(search -> LBCLogger.i("Saved search : %s", search))
                .doOnError(
                        throwable -> LBCLogger.e(throwable, "Search " + savedSearch.getName() + " not saved!"));
    }

    @NonNull
    public Completable updateSavedSearch(@NonNull SavedSearch search) {
        // Same chain as deleteSearch: map the error first, then log success or failure with the
        // search name.
        return mSaveSearchRemoteRepository.updateSavedSearch(search)
                .onErrorResumeNext(
                        throwable -> Completable.error(getOnErrorResumeNext(throwable)))
                .doOnComplete(() -> LBCLogger.i("Updated search : %s", search))
                .doOnError(
                        throwable -> LBCLogger.e(throwable, "Search " + search.getName() + " not updated!"));
    }

    @NonNull
    private Single<SavedSearch> saveLocalSearch(@NonNull SavedSearch savedSearch) {
        // Logged-out path: no error mapping or logging is applied to the local save.
        return mSaveSearchLocalRepository.saveSearch(savedSearch);
    }

    @NonNull
    public Completable removeLocalFiles() {
        // fromAction defers the removal until subscription. Both the old and the current searches
        // lists are deleted.
        return Completable.fromAction(() -> {
            LBCLogger.i("Remove local files");
            mSaveSearchLocalRepository.removeOldSearchesList();
            mSaveSearchLocalRepository.removeSearchesList();
        });
    }

    @NonNull
    private Throwable getOnErrorResumeNext(@NonNull Throwable throwable) {
        // HttpException codes 401, 403, 404 and 409 become HttpUnauthorized, LimitReached,
        // NotFound and Conflict. Any other code, such as 500, and any throwable that is not an
        // HttpException is returned unchanged.
        Throwable resumeThrowable = throwable;
        if (resumeThrowable instanceof HttpException) {
            final int statusCode = ((HttpException) resumeThrowable).code();
            switch (statusCode) {
                case 401:
                    resumeThrowable = new SavedSearchApiError.HttpUnauthorized();
                    break;
                case 403:
                    resumeThrowable = new SavedSearchApiError.LimitReached();
                    break;
                case 404:
                    resumeThrowable = new SavedSearchApiError.NotFound();
                    break;
                case 409:
                    resumeThrowable = new SavedSearchApiError.Conflict();
                    break;
                default:
                    break;
            }
        }

        return resumeThrowable;
    }
}
