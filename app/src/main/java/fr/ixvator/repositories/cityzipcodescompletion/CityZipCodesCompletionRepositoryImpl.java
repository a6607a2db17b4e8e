/*
 * Turns city and zip code completion queries into a debounced stream of network requests whose
 * results are broadcast on an EventBus. Each call to getCityZipCodesMatching packs its arguments
 * into a CityZipCodesBodyRequest and pushes it into a PublishSubject that the constructor
 * subscribes to once. That subscription waits for 800 ms of quiet, sends only the latest request
 * to ParrotApiService, drops the answer to an older request still pending, and posts a success
 * event on the main thread. Callers get nothing back directly and must listen for the events.
 */
package fr.ixvator.repositories.cityzipcodescompletion;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.core.references.City;
import fr.ixvator.core.search.Area;
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionError;
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionSuccess;
import fr.ixvator.repositories.endpoints.parrot.ParrotApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@Singleton
public class CityZipCodesCompletionRepositoryImpl implements CityZipCodesCompletionRepository {

    /**
     * The delay of time in Milliseconds
     * to wait before firing requests
     */
    private static final int CITY_ZIP_CODE_RETRIEVING_NETWORK_DEBOUNCE_MS = 800;

    private final ParrotApiService mCityZipCodesCompletionApiService;
    private final EventBus mEventBus;
    /**
     * Entry point of the request stream; it must exist before initRxRequest subscribes, which is
     * why the constructor creates it first.
     */
    private final PublishSubject<CityZipCodesBodyRequest> mRxRequest;

    @Inject
    public CityZipCodesCompletionRepositoryImpl(@NonNull final ParrotApiService cityZipCodesCompletionApiService,
                                                @NonNull final EventBus eventBus) {
        mCityZipCodesCompletionApiService = cityZipCodesCompletionApiService;
        mEventBus = eventBus;
        mRxRequest = PublishSubject.create();
        // Subscribing in the constructor means requests from the first call onward are seen, since
        // a PublishSubject does not replay values pushed before a subscriber exists.
        initRxRequest();
    }

    //region: Network Request

    @Override
    public void getCityZipCodesMatching(@NonNull final String cityZipCodeKeywords,
                                        final boolean isWholeFranceSearch,
                                        @Nullable final String regionId,
                                        @Nullable final String departmentId,
                                        final boolean isNearRegion,
                                        final boolean isNearDepartment,
                                        @Nullable final List<City> selectedCities,
                                        @Nullable final Area location,
                                        final boolean disableGrouping) {

        CityZipCodesBodyRequest.RequestBuilder requestBuilder = new CityZipCodesBodyRequest.RequestBuilder(cityZipCodeKeywords);

        requestBuilder.setDisableGrouping(disableGrouping);
        requestBuilder.setWholeFranceSearch(isWholeFranceSearch);
        requestBuilder.setRegionId(regionId);
        requestBuilder.setDepartmentId(departmentId);
        requestBuilder.setIsNearRegion(isNearRegion);
        requestBuilder.setIsNearDepartment(isNearDepartment);
        requestBuilder.setCityZipCodes(selectedCities);
        requestBuilder.setArea(location);

        mRxRequest.onNext(requestBuilder.build());
    }

    //endregion

    //region RxJava

    @SuppressLint("CheckResult")
    private void initRxRequest() {

        // For example, keywords P, Pa, Par pushed less than 800 ms apart yield one request for
        // Par, sent 800 ms after the last push. switchMap then discards the answer to an older
        // request still in flight, and onErrorReturn turns a failed call into an empty list, so
        // the UI receives a success event with no cities and the stream keeps running.
        mRxRequest.debounce(CITY_ZIP_CODE_RETRIEVING_NETWORK_DEBOUNCE_MS,
                TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap(requestName -> mCityZipCodesCompletionApiService.getCompletion(requestName)
                        .onErrorReturn(throwable -> Collections.emptyList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityZipCodesResponse -> {
                            // refreshing succeed
                            mEventBus.post(new CityZipCodesCompletionSuccess(cityZipCodesResponse));
                        },
                        // We propagate the error to the UI
                        error -> {
                            // API call failures are replaced by an empty list above, so only
                            // failures elsewhere in the chain reach this handler, and after it
                            // runs the subscription is ended.
                            LBCLogger.e(error, "failed to retrieve cities");
                            mEventBus.post(new CityZipCodesCompletionError(error));
                        }
                );
    }

    //endregion
}
