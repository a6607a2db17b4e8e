/*
 * Turns search form models into ad-count searches and reports the totals through the event bus.
 * updateAdCount pushes a reduced request into a subject, and the pipeline set up in the
 * constructor debounces these requests and runs the search. It then posts AdsCountRetrievedEvent
 * on the main thread, or HideAdsCountViewEvent on failure.
 */
package fr.ixvator.presenter;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.entities.event.AdsCountRetrievedEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.feature.search.models.SearchRequestUtils;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.search.SearchRequestModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AdCountPresenter {

    // Only the last request within this window is sent
    private static final long REQUEST_DELAY_MS = 800;

    private final PublishSubject<SearchRequest> mUpdateAdsCountSubject = PublishSubject.create();

    /**
     * switchMap drops a still-running search when a newer request passes the debounce. For
     * example, edits at 0, 300 and 900 ms lead to a single search, sent at about 1700 ms.
     */
    @Inject
    public AdCountPresenter(final SearchRepository repository,
                            final EventBus eventBus) {
        // debounce drops a request when another follows within 800 ms, so a burst of edits costs
        // one search. After an error the pipeline subscribes again, so later updates are still searched.
        mUpdateAdsCountSubject
                .debounce(REQUEST_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap(searchRequest -> repository.search(searchRequest).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                            LBCLogger.d("fail to retrieved adCountResult");
                            eventBus.post(new HideAdsCountViewEvent());
                        })
                .retry()
                .subscribe(searchResponse -> {
                            // A null response posts no event.
                            if (searchResponse != null)
                                eventBus.post(new AdsCountRetrievedEvent(searchResponse.getTotal()));
                        });
    }


    public void updateAdCount(@NonNull SearchRequestModel model) {
        SearchRequest searchRequest = SearchRequestUtils.INSTANCE.buildSearchRequest(model);
        // Zero limits ask the search for no listings, because only the total is used.
        searchRequest.setLimit(0);
        searchRequest.setFeaturedLimit(0);
        searchRequest.setPivot(null);

        // Returns at once, and the count arrives later as an event.
        mUpdateAdsCountSubject.onNext(searchRequest);
    }

}
