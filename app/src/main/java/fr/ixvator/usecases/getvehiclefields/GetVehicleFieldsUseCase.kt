/*
 * Fetches plate attributes from ArgusRepository using a user type taken from the current user, and
 * returns a ResultOf. A thrown exception maps to a VehicleFieldsError, and a null or empty
 * attribute map gives NotFound. Otherwise the attributes are paired with the converted finition
 * and version data.
 */
package fr.ixvator.usecases.getvehiclefields

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.toFinitionVersion
import javax.inject.Inject

const val USER_TYPE_PRO = "pro"

const val USER_TYPE_PART = "part"

/**
 * Reads the vehicle fields (attributes, finition and version) of a number plate for a subcategory.
 * No attribute found gives [VehicleFieldsError.NotFound].
 */
class GetVehicleFieldsUseCase @Inject constructor(
    private val argusRepository: ArgusRepository,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(licensePlate: String, subCategoryId: Int): ResultOf<NumberplateAttributes, VehicleFieldsError> {
        // Any user whose isPart is false is sent as the pro type.
        val userType = if (userRepository.getUser().isPart) USER_TYPE_PART else USER_TYPE_PRO
        val response = try {
            argusRepository.getFieldsValuesFromNumberplate(licensePlate, userType, subCategoryId)
        } catch (e: Exception) {
            // This returns early, so a failed repository call never reaches the NotFound check.
            return ResultOf.Failure(e.toVehicleFieldsError())
        }
        val attributes = response?.attributes
        return if (attributes.isNullOrEmpty()) {
            ResultOf.Failure(VehicleFieldsError.NotFound)
        } else {
            // A null finition/version response still succeeds here, and converts to empty
            // collections.
            ResultOf.Success(NumberplateAttributes(attributes, response.finitionVersionResponse.toFinitionVersion()))
        }
    }
}
