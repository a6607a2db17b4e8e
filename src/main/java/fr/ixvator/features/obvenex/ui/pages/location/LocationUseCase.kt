/*
 * Drives the location step of a deposit form. It reads and writes the location answer in
 * DepositAnswersRepository. It turns typed text, a remembered address or the device position into
 * a DepositLocation through DepositLocationRepository, and finds a map geometry for a chosen
 * location. Remote calls are Rx singles awaited inside runCatching, so failures come back as a
 * Result while coroutine cancellation is rethrown. saveLocation stores the answer and also writes
 * the location label to the DataStore, and getLocation falls back to geocoding that label when no
 * answer is stored, unless the subcategory is locked for pre-filled locations.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.features.obvenex.ui.pages.location.mapper.DepositLocationMapper
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.libraries.dalrotix.core.location.DepositLocation
import fr.ixvator.libraries.dalrotix.core.location.Location
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.deposit.repository.DepositLocationRepository
import fr.ixvator.repositories.shape.ShapeRepository
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

internal class LocationUseCase @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val ioScope: CoroutineScope,
    @AdLifeDataStore private val dataStore: DataStore<Preferences>,
    private val depositAnswersRepository: DepositAnswersRepository,
    private val depositLocationRepository: DepositLocationRepository,
    private val categoryOpeningUseCase: CategoryOpeningUseCase,
    private val shapeRepository: ShapeRepository,
    private val locationManager: LocationManager,
    getUserUseCase: GetUserUseCase
) {
    /**
     * The user is resolved once, when the use case is built, and isPro() is then asked on each
     * remote request.
     */
    private val user = getUserUseCase()

    /**
     * Parses the category answer as a number. A missing answer or a non-numeric one gives null, so
     * "42" gives 42 and "abc" gives null.
     */
    suspend fun getSubcategoryId(): Int? = depositAnswersRepository
        .findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
        .toSingleAnswer()
        ?.toIntOrNull()

    // Cancellation is rethrown instead of being wrapped in the returned Result
    suspend fun fetchSuggestions(subCategoryId: Int, query: String) =
        kotlin.runCatching {
                // Null entries from the repository are dropped, so callers get a list of non-null
                // suggestions.
                depositLocationRepository.getLocationSuggestions(
                    adTypeId = subCategoryId,
                    partialLocationStr = query,
                    isProUser = user.isPro()
                ).map { locations ->
                    locations.filterNotNull()
                }.await()
            }.onFailure { if (it is CancellationException) throw it }

    suspend fun getGeoCodedLocation(address: String): Result<DepositLocation?> =
        kotlin.runCatching {
            // With no subcategory id, no request is made and the Result is a success holding null,
            // not a failure.
            getSubcategoryId()?.let { subcategoryId ->
                depositLocationRepository.getGeoCodedLocation(
                    adTypeId = subcategoryId,
                    locationStr = address,
                    isProUser = user.isPro()
                ).map(DepositLocationMapper::toDepositLocation).await()
            }
        }.onFailure { if (it is CancellationException) throw it }

    suspend fun getShapeForLocation(location: Location): GeoJson.Geometry = with(location) {
        // Falls back in order: the shape already on the location, then one looked up by city and
        // zip code, then a point at the location's own coordinates, so a geometry is always
        // returned.
        shape ?: retrieveShape(city, zipCode) ?: GeoJson.Geometry.Point(GeoJson.Position(latitude, longitude))
    }

    suspend fun fetchLocationFromUserPosition(): Result<DepositLocation?> = kotlin.runCatching {
        locationManager.requestLastKnownLocationSingle().await()
    }.onFailure {
        if (it is CancellationException) throw it
    }.mapCatching {
        getReversedGeoCodedLocation(
            latitude = it.latitude,
            longitude = it.longitude
        ).getOrThrow()
    }.onFailure { error ->
        val logger = Logger.getInstance()
        // Each failure from the position request or the reverse geocoding is logged, and the
        // Result is returned unchanged.
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), error.asLog())
        }
    }

    suspend fun saveLocation(location: DepositLocation) {
        depositAnswersRepository.setAnswer(
            FormAnswer.LocationAnswer(
                answer = DepositLocationMapper.toAdLocation(location),
                questionIdentifier = QuestionIdentifierValues.LOCATION.questionIdentifier
            )
        )
        // The write is launched on the IO scope and not awaited, so saveLocation can return before
        // the label is written. Only the label is kept, and getLocationFromDataStore geocodes it
        // again later.
        ioScope.launch {
            dataStore.put(AdLifeDataStoreKeys.LastLocation, location.label)
        }
    }

    /**
     * The stored label stays in the DataStore, so a later getLocation may refill the answer from
     * it.
     */
    suspend fun resetLocation() {
        depositAnswersRepository.setAnswer(
            FormAnswer.NotAnsweredYet(questionIdentifier = QuestionIdentifierValues.LOCATION.questionIdentifier)
        )
    }

    /**
     * A stored LocationAnswer wins, and otherwise the last saved label is tried.
     */
    suspend fun getLocation(): DepositLocation? {
        return (
            depositAnswersRepository
                .findByIdentifier(QuestionIdentifierValues.LOCATION.questionIdentifier)
                    as? FormAnswer.LocationAnswer
            )?.answer?.let { DepositLocationMapper.toDepositLocation(it) } ?: getLocationFromDataStore()
    }

    private suspend fun getLocationFromDataStore(): DepositLocation? {
        val subCategoryId = getSubcategoryId() ?: run {
            val logger = Logger.getInstance()
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, tag(), "SubcategoryId is null")
            }
            return null
        }
        // A locked category never gets a pre-filled location, even when a label is stored.
        return when (categoryOpeningUseCase.isCategoryLockedForPreFilledLocation(subCategoryId.toString())) {
            true -> null
            // Takes the first emitted label. No label, a failed geocode or a null result all give
            // null. A successful geocode is saved as the answer, so the next getLocation reads it
            // from the repository instead of geocoding again.
            false -> dataStore.getOrNull(AdLifeDataStoreKeys.LastLocation).firstOrNull()?.let {
                getGeoCodedLocation(address = it).getOrNull()?.also { location ->
                    depositAnswersRepository.setAnswer(
                        answer = FormAnswer.LocationAnswer(
                            answer = DepositLocationMapper.toAdLocation(location),
                            questionIdentifier = QuestionIdentifierValues.LOCATION.questionIdentifier
                        )
                    )
                }
            }
        }
    }

    /**
     * Failures other than cancellation come back inside the Result, and a successful response is
     * mapped to a DepositLocation.
     */
    @VisibleForTesting
    internal suspend fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Result<DepositLocation> {
        return kotlin.runCatching {
            depositLocationRepository.getReversedGeoCodedLocation(
                latitude = latitude,
                longitude = longitude,
                isProUser = user.isPro()
            ).await()
        }.onFailure {
            if (it is CancellationException) throw it
        }.map { locationResponse ->
            DepositLocationMapper.toDepositLocation(locationResponse)
        }
    }

    /**
     * Any failure other than cancellation, or a missing shape, gives null, which lets
     * getShapeForLocation fall back to a point.
     */
    private suspend fun retrieveShape(city: String?, zipCode: String?) =
        kotlin.runCatching {
                shapeRepository.retrieveShape(city, zipCode)
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
            ?.apiShape
}
