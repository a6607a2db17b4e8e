/*
 * Checks GetVehicleFieldsUseCase, which looks up vehicle attributes for a number plate and
 * subcategory, passing a user type taken from the current account, and wraps the outcome in
 * ResultOf. Fakes supply the account type and record each plate lookup with its arguments.
 * Attributes come back with an empty FinitionVersion; an empty or null answer gives NotFound,
 * UnknownHostException gives Network, and any other exception is wrapped in Unknown.
 */
package fr.ixvator.usecases.getvehiclefields

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.api.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetVehicleFieldsUseCaseTest {

    /**
     * Returns a user whose account has the given type; saving does nothing.
     */
    private class FakeUserRepository(private val type: AccountType) : UserRepository {
        override fun getUser() = User(Account(accountType = type))
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    /**
     * The lambda decides each lookup's answer, so one fake class can return data, return null or
     * throw.
     */
    private class FakeArgusRepository(private val answer: () -> NumberplateAttributesResponse?) : ArgusRepository {
        /**
         * Records plate, user type and subcategory for each lookup, in call order.
         */
        val calls = mutableListOf<Triple<String, String, Int>>()
        override suspend fun getFieldsValuesFromNumberplate(numberplate: String, userType: String, subcategoryId: Int): NumberplateAttributesResponse? {
            calls += Triple(numberplate, userType, subcategoryId)
            return answer()
        }
        override suspend fun getFinitionVersion(finitionVersionRequest: fr.ixvator.repositories.argus.entities.FinitionVersionRequest) = TODO()
        override suspend fun getVehicleRelatedInfos(aoid: String, brand: String?, model: String?, year: String) = TODO()
        override suspend fun createHistoryReport(numberplate: String, vin: String, mileage: String) = TODO()
        override suspend fun createHistoryReport(listId: Long, numberplate: String, vin: String) = TODO()
        override suspend fun createHistoryReportForPro(listId: Long) = TODO()
        override suspend fun validateHistoryReport(listId: Long, display: Boolean) = TODO()
        override suspend fun requestForHistoryReport(listId: String) = TODO()
        override suspend fun updateVisibility(listId: String, display: Boolean) = TODO()
        override suspend fun vehicleIdentification(numberplate: String) = TODO()
    }

    @Test
    fun `attributes of the plate are read with the user type and missing finitions give an empty choice`() = runBlocking {
        val argus = FakeArgusRepository { NumberplateAttributesResponse(attributes = mapOf("brand" to "Renault")) }

        // PRO account, plate AB-123-CD, subcategory 2.
        val result = GetVehicleFieldsUseCase(argus, FakeUserRepository(AccountType.PRO))("AB-123-CD", 2)

        // The plate answer carries no finitions, and an empty FinitionVersion is expected
        // alongside the attributes.
        assertEquals(
            ResultOf.Success(NumberplateAttributes(mapOf("brand" to "Renault"), FinitionVersion(emptyList(), emptyMap()))),
            result,
        )
        // The PRO account type must arrive as USER_TYPE_PRO in the single lookup.
        assertEquals(listOf(Triple("AB-123-CD", USER_TYPE_PRO, 2)), argus.calls)
    }

    @Test
    fun `no attributes give NotFound and a thrown error is mapped`() = runBlocking {
        val part = FakeUserRepository(AccountType.PART)
        val empty = FakeArgusRepository { NumberplateAttributesResponse(attributes = emptyMap()) }
        // An empty attribute map counts as not found, just like the null answer two lines below.
        assertEquals(ResultOf.Failure(VehicleFieldsError.NotFound), GetVehicleFieldsUseCase(empty, part)("x", 1))
        // A PART account is sent as USER_TYPE_PART.
        assertEquals(USER_TYPE_PART, empty.calls.single().second)
        assertEquals(ResultOf.Failure(VehicleFieldsError.NotFound), GetVehicleFieldsUseCase(FakeArgusRepository { null }, part)("x", 1))

        val offline = FakeArgusRepository { throw UnknownHostException() }
        // UnknownHostException, as raised with no network, maps to Network.
        assertEquals(ResultOf.Failure(VehicleFieldsError.Network), GetVehicleFieldsUseCase(offline, part)("x", 1))
        val broken = IllegalStateException("boom")
        // Any other exception is kept inside Unknown, and the very same instance is expected
        // there.
        assertEquals(
            ResultOf.Failure(VehicleFieldsError.Unknown(broken)),
            GetVehicleFieldsUseCase(FakeArgusRepository { throw broken }, part)("x", 1),
        )
    }
}
