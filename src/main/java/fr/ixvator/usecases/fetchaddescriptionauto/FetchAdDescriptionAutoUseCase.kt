/*
 * Decides whether to request an automatic ad description and, when one arrives, writes it and its
 * prediction id into the shared deposit. invoke checks three conditions, then queries the
 * repository with the subcategory id and the filled attribute fields, bounded by a timeout. Each
 * outcome maps either to success or to one subtype of FetchAdDescriptionException. On success the
 * only effect is on adDeposit's preset body value and its generic attributes.
 */
package fr.ixvator.usecases.fetchaddescriptionauto

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.categories.AdType
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.fields.attributes.DepositAttribute
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.addescriptionauto.AdDescriptionAutoRepository
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

/**
 * UseCase responsible to get an automatic ad description and prefill the deposit with it.
 */
public class FetchAdDescriptionAutoUseCase @Inject constructor(
    private val adDescriptionAutoRepository: AdDescriptionAutoRepository,
    private val userJourney: UserJourney,
    private val adDeposit: AdDeposit,
) {

    /**
     * The checks run in order and return at the first one that fails, so the repository is called
     * only for an insertion journey, a Sell or Let ad type, and an empty body field.
     */
    public suspend operator fun invoke(): ResultOf<Unit, FetchAdDescriptionException> {
        // first check if we must call the API
        if (userJourney != UserJourney.INSERTION) {
            return ResultOf.Failure(FetchAdDescriptionException.BadUserJourneyException)
        }
        if (adDeposit.adType !is AdType.Sell && adDeposit.adType !is AdType.Let) {
            return ResultOf.Failure(FetchAdDescriptionException.BadAdTypeException)
        }
        if (!adDeposit.getValueFromDynamicField("body", true).isNullOrEmpty()) {
            return ResultOf.Failure(FetchAdDescriptionException.DescriptionAlreadySetException)
        }
        // A call slower than TIME_OUT_IN_MILLISECOND is cancelled and null comes back, which
        // becomes TimeOutException; a null subcategory throws instead of returning a Failure.
        return withTimeoutOrNull(TIME_OUT_IN_MILLISECOND) {
            adDescriptionAutoRepository.getAdDescription(
                categoryId = requireNotNull(adDeposit.subcategory).id,
                adDepositAttributes = adDepositAttributes,
            ).fold(
                onSuccess = {
                    if (it.description == null || it.predictionId == null) {
                        // Both values are required together, so on this path nothing is written to
                        // the deposit.
                        ResultOf.Failure(FetchAdDescriptionException.IncompleteAnswerException)
                    } else {
                        // prefill description field
                        adDeposit.preFieldData.presetValuesForDepositFieldMap["body"] =
                            it.description!!
                        // Any earlier value under PREDICTION_ID_KEY is replaced.
                        adDeposit.attributes.genericAttributes[PREDICTION_ID_KEY] =
                            DepositAttribute.GenericAttributeValue.PredictionFieldValue(
                                value = it.predictionId!!,
                            )
                        ResultOf.Success(Unit)
                    }
                },
                onFailure = {
                    ResultOf.Failure(FetchAdDescriptionException.TechnicalException(it))
                },
            )
        } ?: ResultOf.Failure(FetchAdDescriptionException.TimeOutException)
    }

    /**
     * Recomputed on each read, keeping only attribute keys with non-empty values, keyed by name;
     * for example an attribute key named "brand" with value "red" becomes "brand" to "red". Keys
     * sharing a name collapse to one entry, the last one iterated.
     */
    @VisibleForTesting
    internal val adDepositAttributes: Map<String, String>
        get() = adDeposit.zalraRixFieldMap
            .filter { it.key.isAttribute }
            .filter { it.value.isNotEmpty() }
            .mapKeys { it.key.name }

    /**
     * Only TechnicalException carries the underlying throwable; the other reasons are singletons
     * with fixed messages.
     */
    public sealed class FetchAdDescriptionException(message: String? = null) : Exception(message) {
        public object BadUserJourneyException : FetchAdDescriptionException(message = "UserJourney is not Insertion")
        public object BadAdTypeException : FetchAdDescriptionException(message = "AdType is not Sell or Let")

        public object DescriptionAlreadySetException : FetchAdDescriptionException(message = "Description is already set")
        public object IncompleteAnswerException : FetchAdDescriptionException(message = "Incomplete answer")
        public object TimeOutException : FetchAdDescriptionException(message = "Out of time")
        public data class TechnicalException(val throwable: Throwable) : FetchAdDescriptionException()
    }

    @VisibleForTesting
    public companion object {
        /**
         * Upper bound in milliseconds for the whole repository call inside invoke.
         */
        public const val TIME_OUT_IN_MILLISECOND: Long = 500L

        public const val PREDICTION_ID_KEY: String = "auto_description_id"
    }
}
