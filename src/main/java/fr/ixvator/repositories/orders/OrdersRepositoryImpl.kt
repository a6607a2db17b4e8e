/*
 * Adapts the Retrofit order API service to the domain repositories for order counts, order lists,
 * order details and the actions taken on one order, returning ResultOf values instead of throwing.
 * Every method works in two stages: the API call runs inside a try whose catch turns any Throwable
 * into an ApiCallFailure through toCheckedApiCallFailure, then a when maps a success through a
 * mapper and a failure into OrdersError or OrderDetailsError. The action methods pass the raw
 * Response to checkIsSuccessful, so non-2xx statuses follow the same failure path as thrown
 * errors. The only state is the injected api, so calls do not depend on each other's order.
 */
package fr.ixvator.repositories.orders

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.domains.proorders.repository.OrdersRepository
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.repositories.orders.entities.OpenReturnIncidentRequest
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse
import fr.ixvator.repositories.orders.entities.OrdersCountResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.PickUpCodeRequest
import fr.ixvator.repositories.orders.mappers.toOrderDetails
import fr.ixvator.repositories.orders.mappers.toOrderDetailsError
import fr.ixvator.repositories.orders.mappers.toOrdersCount
import fr.ixvator.repositories.orders.mappers.toOrdersError
import fr.ixvator.repositories.orders.mappers.toOrders
import fr.ixvator.repositories.orders.mappers.toRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import retrofit2.HttpException
import retrofit2.Response

/**
 * One instance implements both OrdersRepository and OrderDetailsRepository, so every list, detail
 * and action call goes through the same api.
 */
class OrdersRepositoryImpl @Inject constructor(
    private val api: OrdersApiService,
) : OrdersRepository, OrderDetailsRepository {

    override suspend fun getCount(
        status: Orders.Status,
        filters: List<OrderFilter>?,
    ): ResultOf<OrderCount, OrdersError> {
        // The first stage holds the raw response or a network failure, so decoding the DTO stays
        // apart from mapping it into the domain.
        val response: ResultOf<OrdersCountResponse, ApiCallFailure> = try {
            // Each filter is sent as its value and passed as an array. A null filter list stays
            // null, while an empty list becomes an empty array.
            ResultOf.Success(api.getCount(status.toOrdersStatus(), filters?.map { it.value }?.toTypedArray()))
        } catch (e: Throwable) {
            // The expected DTO class is passed so the JSON decoding check knows which type was
            // being read.
            ResultOf.Failure(e.toCheckedApiCallFailure(OrdersCountResponse::class))
        }
        return when (response) {
            is ResultOf.Success -> try {
                // A mapper exception is reported as OrdersError.Unknown with its cause, not
                // through the network failure mapping.
                ResultOf.Success(response.value.toOrdersCount())
            } catch (e: Throwable) {
                ResultOf.Failure(OrdersError.Unknown(e))
            }
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrdersError())
        }
    }

    override suspend fun getOrders(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>?,
    ): ResultOf<Orders, OrdersError> {
        val response: ResultOf<OrdersResponse, ApiCallFailure> = try {
            // Unlike getCount, the filter values are passed as a List. pivot and limit are
            // forwarded unchanged, including when they are null.
            ResultOf.Success(api.getOrders(status.toOrdersStatus(), pivot, limit, filters?.map { it.value }))
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(OrdersResponse::class))
        }
        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.Success(response.value.toOrders())
            } catch (e: Throwable) {
                ResultOf.Failure(OrdersError.Unknown(e))
            }
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrdersError())
        }
    }

    /**
     * The when is an expression over an enum, so it must be exhaustive, and adding a domain status
     * fails compilation until it is mapped here.
     */
    fun Orders.Status.toOrdersStatus(): OrdersStatus = when (this) {
        Orders.Status.IN_PROGRESS -> OrdersStatus.IN_PROGRESS
        Orders.Status.DONE -> OrdersStatus.DONE
    }

    /**
     * Fetches one order's details by id. Transport errors become OrderDetailsError via
     * toOrderDetailsError, and mapper errors become OrderDetailsError.Unknown.
     */
    override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> {
        val response: ResultOf<OrderDetailsResponse, ApiCallFailure> = try {
            ResultOf.Success(api.getOrderDetails(id))
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(OrderDetailsResponse::class))
        }
        return when (response) {
            is ResultOf.Success -> try {
                ResultOf.Success(response.value.toOrderDetails())
            } catch (e: Throwable) {
                ResultOf.Failure(OrderDetailsError.Unknown(e))
            }
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    /**
     * The response body is never read and only the HTTP status decides the outcome, which is why
     * Unit::class is given as the response class.
     */
    override suspend fun confirmAvailability(id: String): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            api.confirmAvailability(id).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        // A success carries no data, so it is rebuilt as Success(Unit), and only the failure
        // branch does any mapping.
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    /**
     * Same status-only pattern as confirmAvailability, calling the cancelAvailability endpoint.
     */
    override suspend fun cancelAvailability(id: String): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            api.cancelAvailability(id).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    /**
     * Same status-only pattern, calling confirmShipping. A non-2xx status becomes an
     * OrderDetailsError.
     */
    override suspend fun confirmShipping(id: String): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            api.confirmShipping(id).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    /**
     * Same status-only pattern, calling confirmReturnConformity for the given order id.
     */
    override suspend fun confirmReturnConformity(id: String): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            api.confirmReturnConformity(id).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    override suspend fun openReturnIncident(
        id: String,
        reason: String,
        message: String,
    ): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            // reason and message go together in the request body, and the id selects the order.
            api.openIncident(id, OpenReturnIncidentRequest(reason, message)).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> {
                response.value.doNothing()
                ResultOf.Success(Unit)
            }
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    override suspend fun setSenderShippingInformation(
        parcelUrl: String,
        senderShippingInformation: SenderShippingInformation,
    ): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            // This call is keyed by parcelUrl rather than an order id. toRequest runs inside the
            // try, so an exception it throws is also mapped as an ApiCallFailure.
            api.setSenderShippingInformation(parcelUrl, senderShippingInformation.toRequest()).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    override suspend fun validatePickUpCode(
        id: String,
        pickUpCode: String,
    ): ResultOf<Unit, OrderDetailsError> {
        val response: ResultOf<Unit, ApiCallFailure> = try {
            // The code is wrapped in a PickUpCodeRequest body, and a rejected code shows up only
            // as a non-2xx status mapped to OrderDetailsError.
            api.validatePickupCode(id, PickUpCodeRequest(pickUpCode)).checkIsSuccessful()
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e.toCheckedApiCallFailure(Unit::class))
        }
        return when (response) {
            is ResultOf.Success -> {
                response.value.doNothing()
                ResultOf.Success(Unit)
            }
            is ResultOf.Failure -> ResultOf.Failure(response.value.toOrderDetailsError())
        }
    }

    // Non-2xx responses are turned into an HttpException so they go through the failure mapping.
    private fun Response<*>.checkIsSuccessful() {
        // In Retrofit, isSuccessful means a code from 200 to 299. For example, a 404 throws here
        // and lands in the calling method's catch block.
        if (!isSuccessful) throw HttpException(this)
    }

    // Cancellation is propagated; any other error becomes an ApiCallFailure checked for JSON decoding issues.
    private fun Throwable.toCheckedApiCallFailure(responseClass: KClass<*>): ApiCallFailure {
        // Every caller catches Throwable, so without this rethrow a coroutine cancellation would
        // be turned into an ordinary failure result. On the JVM, kotlinx coroutines'
        // CancellationException is this same java.util.concurrent type.
        if (this is CancellationException) throw this
        val failure = toApiCallFailure()
        // The check is given the expected response class, and the same failure object built by
        // toApiCallFailure is returned after it.
        failure.detectJsonDecodingExceptions(responseClass)
        return failure
    }
}
