package fr.ixvator.dalrotix.usecases.mappers

import com.google.gson.GsonBuilder

import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.DepositSubmitErrors.DepositFieldError
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse

import okhttp3.ResponseBody

/**
 * Turns server responses into a module-specific status S, grouping field errors by page key P.
 * getPage maps a field name to its page and getError parses an error body. Both may return null.
 */
abstract class ClassifiedMapper<S, P>(
    private val getPage: (String) -> P?,
    private val getError: (ResponseBody) -> ClassifiedErrorResponse?
) {

    /**
     * When the submit operation is done by the server side `isValidation == false`, otherwise
     * this flag remains `true`.
     */
    protected var isValidation: Boolean = true
        private set

    /**
     * Creates the specific [S] by using [adId], [orderId] if available and optional [pagesErrors].
     *
     * @param adId an optional ad id.
     * @param orderId an optional ad orderId.
     * @param pagesErrors uses the key P to attach the corresponding error map.
     *
     * @return the type expect by [ClassifiedMapper].
     */
    abstract fun createStatus(
        adId: String? = null,
        orderId: String? = null,
        pagesErrors: Map<P, DepositSubmitErrors>? = null
    ): S


    private val gson = GsonBuilder()
        .registerTypeAdapter(NewAdDeposit::class.java, NewAdDepositSerializer())
        .create()

    /**
     * Create the classified json.
     *
     * @param ad ad to be sent to classified.
     *
     * @return the json String.
     */
    fun toClassifiedJson(ad: NewAdDeposit): String = gson.toJson(ad)

    open fun toSubmitStatus(resource: Resource<ClassifiedResponse>): Resource<S> {
        // The flag is set before mapping, so createStatus called from this branch sees
        // isValidation == false. Moving it below the when would expose the previous call's value.
        isValidation = false
        return when (resource) {
            is Resource.Success -> Resource.Success(
                createStatus(
                    resource.data.adId ?: throwInconsistentException("ad_id is null"),
                    resource.data.orderId
                )
            )
            is Resource.Loading -> Resource.Loading()
            is Resource.Error -> mapError(resource)
        }
    }

    open fun toValidationStatus(resource: Resource<ClassifiedResponse>): Resource<S> {
        // Set first so createStatus and any subclass override read the validation mode while
        // building the status.
        isValidation = true
        return when (resource) {
            is Resource.Success -> Resource.Success(createStatus())
            is Resource.Loading -> Resource.Loading()
            is Resource.Error ->
                if (resource is Resource.Error.Net204) Resource.Success(createStatus())
                else mapError(resource)
        }
    }

    /**
     * Maps the classified submit/validation error to [Resource.Error] whose data is defined by
     * each module.
     *
     * @param errorResource error from classified submit/validation.
     *
     * @return [Resource.Error] whose data is defined by each module.
     */
    private fun mapError(errorResource: Resource.Error<ClassifiedResponse>): Resource.Error<S> {
        // Without a body there is nothing to parse per field, so only the message is kept and no
        // status data is attached.
        val errorBody = errorResource.errorBody ?: return Resource.Error.Generic(
            errorResource.message
        )
        // A body that cannot be parsed, or that lacks message, details, field or detail message,
        // aborts the mapping with InconsistentDataException instead of producing a partial error.
        val error = getError(errorBody) ?: throwInconsistentException("ClassifiedErrorResponse is null")
        val message = error.message ?: throwInconsistentException("ClassifiedErrorResponse.message")
        val errorDetails = error.errorDetails ?: throwInconsistentException("ClassifiedErrorResponse.details")
        val errors = errorDetails.map {
            if (it == null) throwInconsistentException("ClassifiedErrorDetailsResponse which is null")
            val field = it.field ?: throwInconsistentException("ClassifiedErrorDetailsResponse.field")
            val detailedMessage = it.message ?: throwInconsistentException("ClassifiedErrorDetailsResponse.message")
            // Every field must belong to a known page. One unmapped field throws and drops all the
            // other errors in the response.
            val page = getPage(field) ?: throw UnknownPageFieldErrorException(field)
            Pair(page, DepositFieldError(field, detailedMessage))
        }.associateByFirst()
        // The overall error message travels with a status whose only content is the per-page
        // errors. adId and orderId stay null here.
        return Resource.Error.Generic(
            message,
            createStatus(pagesErrors = errors)
        )
    }

    /**
     * Groups the field errors by their page.
     */
    private fun List<Pair<P, DepositFieldError>>.associateByFirst(): Map<P, DepositSubmitErrors> {
        // Errors keep their input order within each page. For example, [(A,e1),(B,e2),(A,e3)]
        // gives A→[e1,e3] and B→[e2]. An empty list gives an empty map, not null.
        val map = HashMap<P, DepositSubmitErrors>()
        this.forEach { pair ->
            val key = pair.first
            val element = pair.second
            map[key] = map.get(key)?.let {
                DepositSubmitErrors(it.errors + element)
            } ?: DepositSubmitErrors(listOf(element))
        }
        return map
    }

    private class UnknownPageFieldErrorException(fieldName: String): Exception(fieldName)

    private fun throwInconsistentException(field: String): Nothing =
        throw InconsistentDataException("inconsistent data in DepositClassifiedMapper for $field")
}
