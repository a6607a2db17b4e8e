/*
 * Manages the location answer of a deposit form and the remote lookups behind it. Suggestions and
 * geocoded locations come from the remote gateway, keyed by the category answer and the user's pro
 * status. Answers are read from and written to the form repository, and the chosen label is
 * remembered in the data store. getSavedLocation prefers an existing answer and otherwise prefills
 * one from that remembered label. The category answer must exist first: without it fetchLocation
 * fails and saveLocation returns null.
 */
package app.deposit7

import androidx.viewpager2.widget.RemoteServiceGateway
import app.alerts.QuestionKey
import app.featureflags.PreFilledLocationLockedCategoriesFlag
import app.welletra.Logger2
import app.logging.LogLevel
import app.logging.Logging
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.outcome.toCompletedResult
import app.preferences.keys.LastLocation
import app.storage.continuations.UserCategoryFilter
import app.support.Preconditions
import androidx.datastore.core.DataStore
import fr.ixvator.usecases.user.GetUserUseCase
import deposit.location.DepositLocationMapper
import deposit.location2.ZalraRixLocation
import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import kotlinx.coroutines.flow.firstOrNull

class LocationDepositUseCase(
    private val dataStore: DataStore,
    private val depositAnswersRepository: DynamicFormRepository,
    private val locationSource: RemoteServiceGateway,
    userCategoryFilterInteractor: UserCategoryFilter,
    private val getUser: GetUserUseCase
) {

    /**
     * Returns location suggestions for the typed query, scoped by category and pro status. On
     * success the list is copied into a new mutable list; a failure is passed through unchanged
     * before toCompletedResult is applied.
     */
    suspend fun loadSubcategories(categoryId: Int, query: String): Outcome<List<LocationSuggestion>> {
        val result = locationSource.fetchLocationSuggestions(
            categoryId,
            query,
            getUser().isPro
        )
        return when (result) {
            is Success -> Success(result.value.toMutableList())
            is Failure -> result
        }.toCompletedResult()
    }

    /**
     * Geocodes a geoId within the current category, turning gateway errors into UI-model errors.
     */
    suspend fun fetchLocation(geoId: String): Outcome<ZalraRixLocation> {
        val subCategoryId = readCategoryId()
        return if (subCategoryId != null) {
            val response = locationSource.fetchGeoCodedLocation(subCategoryId, geoId, getUser().isPro)
            when (response) {
                is Success -> Success(DepositLocationMapper.toDepositLocation(response.value))
                is Failure -> Failure(response.error.toUiModel())
            }
        } else {
            // Records the exception before returning the SUBCATEGORY_NULL failure, so callers get
            // a typed error instead of a thrown one.
            Logger2.errorReporter().recordException(IllegalArgumentException("SubcategoryId is null"))
            return Failure(DepositLocationErrors.SUBCATEGORY_NULL)
        }
    }

    /**
     * An existing answer wins; only when none exists is saveLocation called, which may write a new
     * answer as a side effect.
     */
    suspend fun getSavedLocation(): ZalraRixLocation? {
        val location = readLocationAnswer()
        return location ?: saveLocation()
    }

    suspend fun readLocationAnswer(): ZalraRixLocation? {
        // Null when the stored answer is not a LocationAnswer, for example the NotAnsweredYet
        // written by clearLocationAnswer.
        val answer = (depositAnswersRepository.fetchQuestion(
            QuestionKey.LOCATION.getQuestionIdentifier()
        )) as? FormAnswer.LocationAnswer ?: return null
        val location = answer.answer ?: return null

        // Renames lat, lng, zipcode and dptLabel to the ZalraRixLocation names. This must stay the
        // inverse of the AdLocation mappings in saveLocation and storeLocationAnswer.
        return ZalraRixLocation(
            city = location.city,
            label = location.label,
            latitude = location.lat,
            longitude = location.lng,
            zipCode = location.zipcode,
            country = location.country,
            address = location.address,
            district = location.district,
            geoSource = location.geoSource,
            geoProvider = location.geoProvider,
            region = location.region,
            regionLabel = location.regionLabel,
            department = location.department,
            departmentLabel = location.dptLabel,
            isVacationIdNumberRequired = location.isVacationIdNumberRequired
        )
    }

    /**
     * Prefills the location from the remembered label: category check, locked-category check, data
     * store read, geocode, then save as the answer.
     */
    suspend fun saveLocation(): ZalraRixLocation? {
        val subcategoryId = readCategoryId()
        if (subcategoryId == null) {
            val logger = Logging.logger
            // Unlike fetchLocation, this path only logs, and only when ERROR is loggable; nothing
            // is recorded as an exception.
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(LogLevel.ERROR, Logger2.outerClassTag(this), "SubcategoryId is null")
            }
            return null
        }
        // No prefilled location for categories where it is locked
        if (UserCategoryFilter.matchesFilter(subcategoryId.toString(), PreFilledLocationLockedCategoriesFlag)) {
            // Returning here skips both the data store read and the network call.
            return null
        }
        // Takes the first value observed for LastLocation; null when no label was ever stored.
        val lastLocation = Preconditions.observe(dataStore, LastLocation.KEY).firstOrNull() ?: return null
        // fetchLocation reads the category again; any failure is discarded and becomes null.
        val response = fetchLocation(lastLocation).getOrNull() ?: return null

        val locationAnswer = AdLocation(
            address = response.address,
            city = response.city,
            country = response.country,
            department = response.department,
            district = response.district,
            dptLabel = response.departmentLabel,
            geoProvider = response.geoProvider,
            geoSource = response.geoSource,
            label = response.label,
            lat = response.latitude,
            lng = response.longitude,
            region = response.region,
            regionLabel = response.regionLabel,
            zipcode = response.zipCode,
            isVacationIdNumberRequired = response.isVacationIdNumberRequired,
        )
        val answer = FormAnswer.LocationAnswer(
            answer = locationAnswer,
            identifier = QuestionKey.LOCATION.getQuestionIdentifier()
        )
        // Persisting here means the next readLocationAnswer finds this location, so
        // getSavedLocation will not geocode again.
        depositAnswersRepository.saveAnswer(answer)
        return response
    }

    suspend fun readCategoryId(): Int? {
        // The category answer is a string; a missing or non-numeric value yields null.
        return (depositAnswersRepository.fetchQuestion(QuestionKey.CATEGORY_ID.getQuestionIdentifier()))
            .singleAnswerOrNull()?.toIntOrNull()
    }

    suspend fun clearLocationAnswer() {
        // Overwrites the location answer with NotAnsweredYet, so readLocationAnswer returns null
        // afterwards.
        val answer = (FormAnswer.NotAnsweredYet(identifier = QuestionKey.LOCATION.getQuestionIdentifier()))
        depositAnswersRepository.saveAnswer(answer)
    }

    suspend fun storeLocationAnswer(location: ZalraRixLocation) {
        val locationAnswer = AdLocation(
            address = location.address,
            city = location.city,
            country = location.country,
            department = location.department,
            district = location.district,
            dptLabel = location.departmentLabel,
            geoProvider = location.geoProvider,
            geoSource = location.geoSource,
            label = location.label,
            lat = location.latitude,
            lng = location.longitude,
            region = location.region,
            regionLabel = location.regionLabel,
            zipcode = location.zipCode,
            isVacationIdNumberRequired = location.isVacationIdNumberRequired,
        )
        val answer = FormAnswer.LocationAnswer(answer = locationAnswer, identifier = QuestionKey.LOCATION.getQuestionIdentifier())
        depositAnswersRepository.saveAnswer(answer)
        // The label stored here is what saveLocation later passes to fetchLocation as the geoId.
        Preconditions.store(dataStore, LastLocation.KEY, location.label)
    }
}
