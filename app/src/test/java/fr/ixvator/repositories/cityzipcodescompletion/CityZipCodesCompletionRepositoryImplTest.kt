/*
 * Checks that CityZipCodesCompletionRepositoryImpl debounces typed text and posts the cities for
 * the last text typed. The computation scheduler is replaced by a TestScheduler so time is
 * advanced by hand, io and main-thread work run at once on trampoline, the fake API records each
 * request's text, and a recording EventBus keeps every posted event.
 */
package fr.ixvator.repositories.cityzipcodescompletion

import com.google.gson.Gson
import fr.ixvator.core.references.City
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.repositories.cityzipcodescompletion.events.CityZipCodesCompletionSuccess
import fr.ixvator.repositories.endpoints.parrot.CityAutoCompleteRequest
import fr.ixvator.repositories.endpoints.parrot.ParrotApiService
import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion
import fr.ixvator.repositories.searchlocation.models.request.LocationQuery
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CityZipCodesCompletionRepositoryImplTest {

    /**
     * Virtual clock: scheduled work runs only when advanceTimeBy moves it forward.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        // RxJava's debounce runs on the computation scheduler by default, so routing it to the
        // clock makes the delay controllable.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Trampoline runs io and main-thread work synchronously, so results are visible as soon as
        // the clock fires.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Restores the global scheduler hooks so other tests get the real schedulers.
     */
    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Reads "text" back out of the serialised request, so the test sees what would have been sent.
     */
    private class FakeApiService(private val cities: List<City>) : ParrotApiService {
        val texts = mutableListOf<String>()
        override fun getCompletion(cityZipCodeCompletionRequest: CityZipCodesBodyRequest): Observable<List<City>> {
            texts += Gson().toJsonTree(cityZipCodeCompletionRequest).asJsonObject.get("text").asString
            return Observable.just(cities)
        }

        override fun getKeywordCompletion(keyword: String): Single<List<SearchCompletion>> = error("unused")
        override fun getAccountCityAutoComplete(query: CityAutoCompleteRequest): Single<List<City>> = error("unused")
        override fun getSuggestions(query: LocationQuery): Single<List<SearchLocation>> = error("unused")
    }

    /**
     * Overrides post to store events instead of delivering them to subscribers.
     */
    private class RecordingEventBus : EventBus() {
        val posted = mutableListOf<Any>()
        override fun post(event: Any) {
            posted += event
        }
    }

    @Test
    fun `only the last keywords typed within the debounce delay are searched and their cities posted`() {
        val cities = listOf(City(label = "Paris 75001", city = "Paris", zipCode = "75001"))
        val api = FakeApiService(cities)
        val eventBus = RecordingEventBus()
        val repository = CityZipCodesCompletionRepositoryImpl(api, eventBus)

        // Only the text varies; every other argument is fixed.
        fun search(text: String) =
            repository.getCityZipCodesMatching(text, true, null, null, false, false, null, null, false)

        // "Par" at t=0, then "Paris" at 500 ms, restart the wait; at 1299 ms nothing has been
        // sent, and at 1300 ms, 800 ms after the last text, only "Paris" goes out.
        search("Par")
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        search("Paris")
        clock.advanceTimeBy(799, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), api.texts)

        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf("Paris"), api.texts)
        // One CityZipCodesCompletionSuccess is posted, carrying the cities from the API.
        assertEquals(listOf(cities), eventBus.posted.map { (it as CityZipCodesCompletionSuccess).cityZipCodes })
    }
}
