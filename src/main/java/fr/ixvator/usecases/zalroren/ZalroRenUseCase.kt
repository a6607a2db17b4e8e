package fr.ixvator.usecases.zalroren

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import fr.ixvator.usecases.zalroren.entities.ZalroRenPhoneConsent
import fr.ixvator.usecases.zalroren.entities.ZalroRenStatus
import fr.ixvator.usecases.zalroren.entities.Error
import fr.ixvator.usecases.zalroren.entities.toError
import fr.ixvator.usecases.zalroren.mapper.toAutoOfferSenderData
import fr.ixvator.usecases.zalroren.mapper.toRealEstateOfferSenderData
import fr.ixvator.usecases.zalroren.mapper.toRealEstateSenderData
import fr.ixvator.usecases.zalroren.mapper.toReservationSenderData
import fr.ixvator.usecases.zalroren.mapper.toSenderData
import fr.ixvator.usecases.ralralor.AddContactedAdUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import javax.inject.Inject

/**
 * Use case to reply to an offer.
 *
 * @property zalroRenRepositoryAuthent The ad reply repository.
 * @property getRegionDeptUseCase The region dept use case.
 * @property addContactedAdUseCase The add contacted ad use case.
 * @property getFeature The feature use case.
 */
class ZalroRenUseCase @Inject constructor(
    private val zalroRenRepositoryAuthent: ZalroRenRepository,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val addContactedAdUseCase: AddContactedAdUseCase,
    private val getFeature: GetFeatureUseCase
) {
    /**
     * Lazy, so the feature flag is read only once, on first use, and stays fixed for the life of
     * this instance even if the flag changes later.
     */
    private val realEstateCategories by lazy {
        if (ImmoPartFeatureFlags.ImmoPartObreDex.isEnabled) {
            // The IDs become strings because they are compared against the raw adCategoryId string
            // in replyToRealEstateOffer.
            CategoryId.andSubCategories(CategoryId.RealEstate).map { it.toString() }
        } else {
            // With the flag off, only these three subcategories get the long real-estate form.
            // Other real-estate subcategories fall back to the shorter offer sender data.
            listOf(
                CategoryId.RealEstate.ForSale.toString(),
                CategoryId.RealEstate.ForRent.toString(),
                CategoryId.RealEstate.ApartmentShare.toString()
            )
        }
    }

    /**
     * Part users are identified by pseudo, other users by companyName. Either may be whatever the
     * User holds, including null if the type allows it.
     */
    @VisibleForTesting
    internal fun getUserName(user: User) = if (user.isPart) user.pseudo else user.companyName

    /**
     * Reply to an offer.
     *
     * @param adId The ad ID.
     * @param adCategoryId The ad category ID.
     * @param user The user.
     * @param userMessage The user message.
     * @param searchRequest The search request.
     * @param zalroRenPhoneConsent The ad reply phone consent.
     * @param predefinedMessageKey The predefined message key.
     * @param hasRentalProfile Whether the user has a rental profile.
     * @param hasRentalDocument Whether the user has a rental document.
     * @param isSeller Whether the user is a seller.
     * @param lastName The last name.
     * @param firstName The first name.
     * @param salutation The salutation.
     * @param street The street.
     * @param postalCode The postal code.
     * @param city The city.
     * @param employmentStatus The employment status.
     * @param householdIncome The household income.
     * @param petsDetails The pets details.
     * @param householdComposition The household composition.
     * @param schufaInfo The schufa info.
     * @param entitlementId The entitlement ID.
     * @param entitlementName The entitlement name.
     * @param entitlementVersion The entitlement version.
     *
     * @return The result of the reply.
     */
    suspend fun reply(
        adId: String,
        adCategoryId: String,
        user: User,
        userMessage: String?,
        searchRequest: SearchRequestModel?,
        zalroRenPhoneConsent: ZalroRenPhoneConsent?,
        predefinedMessageKey: String? = null,
        hasRentalProfile: Boolean? = null,
        hasRentalDocument: Boolean? = null,
        isSeller: Boolean? = null,
        lastName: String? = null,
        firstName: String? = null,
        salutation: String? = null,
        street: String? = null,
        postalCode: String? = null,
        city: String? = null,
        employmentStatus: String? = null,
        householdIncome: String? = null,
        petsDetails: String? = null,
        householdComposition: String? = null,
        schufaInfo: String? = null,
        entitlementId: String? = null,
        entitlementName: String? = null,
        entitlementVersion: String? = null
    ): ResultOf<ZalroRenStatus.Success, Error> {
        val result = when {
            // This is an exact match on the Cars category only. Other vehicle subcategories fall
            // through to the generic reply.
            adCategoryId == CategoryId.Vehicles.Cars.toString() -> {
                replyToAutoOffer(
                    adId,
                    user,
                    userMessage,
                    searchRequest,
                    predefinedMessageKey,
                    zalroRenPhoneConsent
                )
            }

            // Every real-estate category is routed here. Whether the long form applies is decided
            // inside, against realEstateCategories, not by this check.
            CategoryId.RealEstate.contains(adCategoryId) -> replyToRealEstateOffer(
                adId = adId,
                adCategoryId = adCategoryId,
                user = user,
                userMessage = userMessage,
                searchRequest = searchRequest,
                predefinedMessageKey = predefinedMessageKey,
                hasRentalProfile = hasRentalProfile,
                hasRentalDocument = hasRentalDocument,
                isSeller = isSeller,
                lastName = lastName,
                firstName = firstName,
                salutation = salutation,
                street = street,
                postalCode = postalCode,
                city = city,
                employmentStatus = employmentStatus,
                householdIncome = householdIncome,
                petsDetails = petsDetails,
                householdComposition = householdComposition,
                schufaInfo = schufaInfo,
                entitlementId = entitlementId,
                entitlementName = entitlementName,
                entitlementVersion = entitlementVersion,
                zalroRenPhoneConsent = zalroRenPhoneConsent
            )

            else -> {
                // This calls the five-argument overload, not this method again. searchRequest and
                // all the rental fields are dropped for these categories.
                reply(
                    adId,
                    user,
                    userMessage,
                    predefinedMessageKey,
                    zalroRenPhoneConsent
                )
            }
        }

        // Record the ad as contacted together with its conversation
        if (result is ResultOf.Success) {
            // Only a successful reply records the ad. A failure is returned without touching the
            // contacted-ads store.
            addContactedAdUseCase(adId, result.value.conversationId)
        }
        // The reply result is returned unchanged whether or not the ad was recorded.
        return result
    }

    /**
     * Reply to an offer.
     *
     * @param adId The ad ID.
     * @param user The user.
     * @param userMessage The user message.
     * @param zalroRenPhoneConsent The ad reply phone consent.
     * @param predefinedMessageKey The predefined message key.
     *
     * @return The result of the reply.
     */
    @Suppress("LongParameterList")
    suspend fun reply(
        adId: String,
        user: User,
        userMessage: String?,
        predefinedMessageKey: String?,
        zalroRenPhoneConsent: ZalroRenPhoneConsent?
    ): ResultOf<ZalroRenStatus.Success, Error> {
        // Repository errors are mapped to the use-case Error type before the success value is
        // rewrapped.
        return zalroRenRepositoryAuthent.reply(
            adId,
            toSenderData(
                getUserName(user),
                userMessage,
                predefinedMessageKey,
                zalroRenPhoneConsent
            )
        )
            .mapError { error -> error.toError() }
            .let { result ->
                when (result) {
                    is ResultOf.Success -> try {
                        // Only the channel and the conversationId of the repository result are
                        // kept in the returned status.
                        ResultOf.Success(ZalroRenStatus.Success(result.value.channel, result.value.conversationId))
                    } catch (e: Throwable) {
                        ResultOf.Failure(Error.GenericError) // TODO: make an error for this
                    }

                    is ResultOf.Failure -> result
                }
            }
    }

    /**
     * Reply to an offer.
     *
     * @param adId The ad ID.
     * @param user The user.
     * @param userMessage The user message.
     * @param searchRequest The search request.
     * @param predefinedMessageKey The predefined message key.
     * @param zalroRenPhoneConsent The ad reply phone consent.
     *
     * @return The result of the reply.
     */
    suspend fun replyToAutoOffer(
        adId: String,
        user: User,
        userMessage: String?,
        searchRequest: SearchRequestModel?,
        predefinedMessageKey: String? = null,
        zalroRenPhoneConsent: ZalroRenPhoneConsent?
    ): ResultOf<ZalroRenStatus.Success, Error> {
        // Part users reply under their pseudo, everyone else under their company name.
        val userName = getUserName(user)
        // A missing "fuel" feature, or one whose values are not Simple, gives null here rather
        // than failing the reply.
        val fuelValues = getFeature.byId("fuel")?.values as? Feature.Values.Simple
        // The "gearbox" feature follows the same rule: absent or non-Simple values become null.
        val gearBoxValues = getFeature.byId("gearbox")?.values as? Feature.Values.Simple
        // The region/department use case is passed along so the mapper can resolve location from
        // the search request.
        return zalroRenRepositoryAuthent.reply(
            adId = adId,
            senderData = toAutoOfferSenderData(
                userName,
                userMessage,
                searchRequest,
                getRegionDeptUseCase,
                fuelValues,
                gearBoxValues,
                predefinedMessageKey,
                zalroRenPhoneConsent
            )
        )
            .mapError { error -> error.toError() }
            .let { result ->
                when (result) {
                    is ResultOf.Success -> try {
                        // This is the same rewrap as the generic reply: channel and conversationId
                        // only.
                        ResultOf.Success(ZalroRenStatus.Success(result.value.channel, result.value.conversationId))
                    } catch (e: Throwable) {
                        ResultOf.Failure(Error.GenericError) // TODO: make an error for this
                    }

                    is ResultOf.Failure -> result
                }
            }
    }

    /**
     * Reply to an offer.
     *
     * @param adId The ad ID.
     * @param adCategoryId The ad category ID.
     * @param user The user.
     * @param userMessage The user message.
     * @param searchRequest The search request.
     * @param predefinedMessageKey The predefined message key.
     * @param hasRentalProfile Whether the user has a rental profile.
     * @param hasRentalDocument Whether the user has a rental document.
     * @param isSeller Whether the user is a seller.
     * @param lastName The last name.
     * @param firstName The first name.
     * @param salutation The salutation.
     * @param street The street.
     * @param postalCode The postal code.
     * @param city The city.
     * @param employmentStatus The employment status.
     * @param householdIncome The household income.
     * @param petsDetails The pets details.
     * @param householdComposition The household composition.
     * @param schufaInfo The schufa info.
     * @param entitlementId The entitlement ID.
     * @param entitlementName The entitlement name.
     * @param entitlementVersion The entitlement version.
     * @param zalroRenPhoneConsent The ad reply phone consent.
     *
     * @return The result of the reply.
     */
    @Suppress("LongParameterList")
    suspend fun replyToRealEstateOffer(
        adId: String,
        adCategoryId: String,
        user: User,
        userMessage: String?,
        searchRequest: SearchRequestModel?,
        predefinedMessageKey: String? = null,
        hasRentalProfile: Boolean? = null,
        hasRentalDocument: Boolean? = null,
        isSeller: Boolean? = null,
        lastName: String? = null,
        firstName: String? = null,
        salutation: String? = null,
        street: String? = null,
        postalCode: String? = null,
        city: String? = null,
        employmentStatus: String? = null,
        householdIncome: String? = null,
        petsDetails: String? = null,
        householdComposition: String? = null,
        schufaInfo: String? = null,
        entitlementId: String? = null,
        entitlementName: String? = null,
        entitlementVersion: String? = null,
        zalroRenPhoneConsent: ZalroRenPhoneConsent?
    ): ResultOf<ZalroRenStatus.Success, Error> {
        println("adCategoryId: $adCategoryId")
        println("realEstateCategories: $realEstateCategories")
        return when {
            // Categories in realEstateCategories go through realEstateReply with the full tenant
            // details. Any other real-estate category uses the plain reply call instead.
            realEstateCategories.contains(adCategoryId) -> {
                val userName = getUserName(user)
                // The "real_estate_type" feature may be missing or not of Simple type. In both
                // cases null is handed to the mapper.
                val realEstateTypeValues = getFeature.byId("real_estate_type")?.values as? Feature.Values.Simple
                // realEstateReply is a separate repository entry point from reply, used only for
                // the long-form categories.
                zalroRenRepositoryAuthent.realEstateReply(
                    adId = adId,
                    senderData = toRealEstateSenderData(
                        userName,
                        userMessage,
                        searchRequest,
                        getRegionDeptUseCase,
                        realEstateTypeValues,
                        predefinedMessageKey,
                        hasRentalProfile,
                        hasRentalDocument,
                        isSeller,
                        lastName,
                        firstName,
                        salutation,
                        street,
                        postalCode,
                        city,
                        employmentStatus,
                        householdIncome,
                        petsDetails,
                        householdComposition,
                        schufaInfo,
                        entitlementId,
                        entitlementName,
                        entitlementVersion,
                        zalroRenPhoneConsent
                    )
                )
            }

            else -> {
                val userName = getUserName(user)
                // The real-estate types are looked up the same way as in the other branch, so
                // either path may pass null.
                val realEstateTypeValues = getFeature.byId("real_estate_type")?.values as? Feature.Values.Simple

                // Here the tenant, address and entitlement arguments are ignored. Only the name,
                // message, search context, real-estate types, predefined key and phone consent are
                // sent.
                zalroRenRepositoryAuthent.reply(
                    adId,
                    toRealEstateOfferSenderData(
                        userName,
                        userMessage,
                        searchRequest,
                        getRegionDeptUseCase,
                        realEstateTypeValues,
                        predefinedMessageKey,
                        zalroRenPhoneConsent
                    )
                )
            }
        }.mapError { error -> error.toError() }
            .let { result ->
                when (result) {
                    is ResultOf.Success -> try {
                        // Both real-estate branches share this mapping, so either repository call
                        // yields the same status shape.
                        ResultOf.Success(ZalroRenStatus.Success(result.value.channel, result.value.conversationId))
                    } catch (e: Throwable) {
                        ResultOf.Failure(Error.GenericError) // TODO: make an error for this
                    }

                    is ResultOf.Failure -> result
                }
            }
    }

    /**
     * Send a reservation message.
     *
     * @param listId The list ID.
     * @param message The message.
     */
    suspend fun sendReservationMessage(listId: String, message: String?) {
        // A null, empty or whitespace-only message sends nothing. The repository result is
        // discarded, so the caller gets no success or failure signal.
        if (message.isNullOrBlank().not()) {
            // orEmpty only satisfies the non-null parameter type, because the check above already
            // rules out a null or blank message.
            zalroRenRepositoryAuthent.reply(listId, toReservationSenderData(message.orEmpty()))
        }
    }
}
