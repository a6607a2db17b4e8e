/*
 * Builds the sender identity for replying to an ad, sends the reply and maps the HTTP result to a
 * success or a typed denial. getUser fills the name and email from the logged-in account or, for
 * anonymous users, from values that reply saved in shared preferences on an earlier send. Each
 * public reply variant turns the user and message into SenderData through its own mapper and then
 * calls the private reply, which picks the authenticated or plain repository from the user's
 * logged flag. Error bodies are decoded with converters taken from the unauthenticated Retrofit
 * instance.
 */
package fr.ixvator.feature.contact.usecase

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.User
import fr.ixvator.feature.contact.entity.ZalroRenAttachment
import fr.ixvator.feature.contact.entity.ZalroRenUser
import fr.ixvator.feature.contact.entity.ad_reply.ZalroRenResponse
import fr.ixvator.feature.contact.entity.network.ZalroRenFormErrorWrapper
import fr.ixvator.feature.contact.entity.network.ZalroRenSimpleErrorWrapper
import fr.ixvator.feature.contact.mapper.toAutoOfferSenderData
import fr.ixvator.feature.contact.mapper.toJobOfferSenderData
import fr.ixvator.feature.contact.mapper.toRealEstateOfferSenderData
import fr.ixvator.feature.contact.mapper.toSenderData
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import fr.ixvator.repositories.zalroren.entity.ZalroRenNetworkResponse
import fr.ixvator.repositories.zalroren.entity.SenderData
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.forms.entities.conf.FeatureValue
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.io.IOException
import java.util.HashMap
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Response
import retrofit2.Retrofit

@Singleton
class ZalroRenUseCase(
    private val user: User,
    private val zalroRenRepositoryAuthent: ZalroRenRepository,
    private val zalroRenRepository: ZalroRenRepository,
    private val referenceRepository: ReferenceRepository,
    @Named("Unauthenticated") private val retrofit: Retrofit,
    private val fileRepository: FileRepository
) {

    /**
     * Each feature list is read from the reference repository on first use and then kept for the
     * life of this singleton, including a null result when the feature is absent.
     */
    private val fuelFeatures: List<FeatureValue>? by lazy {
        referenceRepository.getCategoryFeatureById("fuel")?.values?.simpleData
    }

    private val gearboxFeatures: List<FeatureValue>? by lazy {
        referenceRepository.getCategoryFeatureById("gearbox")?.values?.simpleData
    }

    private val realEstateTypeFeatures: List<FeatureValue>? by lazy {
        referenceRepository.getCategoryFeatureById("real_estate_type")?.values?.simpleData
    }

    /**
     * Reads back the address that storeUserEmail saved under the same key, so an anonymous user's
     * form can be prefilled.
     */
    private val userEmail: String?
        get() = if (!user.isLogged) {
            // Récupérer l'email de l'utilisateur précédemment rentré
            // Cas où il ne s'est pas connecté ou désinscrit par la suite
            fileRepository.getStringInSharedPreferences("contact_user_mail", null)
        } else {

            // Toujours renvoyer vide si connecté
            null
        }

    /**
     * Récupérer les informations obligatoire pour répondre à une annonce
     *
     * @return ZalroRenUser, imbrication d'informations utiles pour répondre à une annonce
     */
    fun getUser(): ZalroRenUser = ZalroRenUser(
        user.storeId,
        userName,
        userEmail,
        user.isLogged(),
        user.isPart()
    )

    /**
     * Example: a logged-in pro yields companyName, a logged-in private user yields pseudo, and a
     * logged-out user gets whatever storeUserName last saved, or null.
     */
    private val userName: String?
        get() = if (user.isLogged) {
            // Cas où l'utilisateur est connecté
            if (user.isPart) {
                // Pour un particulier, toujours fournir son pseudo
                user.pseudo
            } else {
                // Pour un pro, toujours fournir le nom de la société
                user.companyName
            }
        } else {
            // On renvoie tout de même le précédent nom de l'utilisateur entré
            fileRepository.getStringInSharedPreferences(
                "contact_user_name",
                null
            )
        }

    /**
     * Generic reply with no category-specific fields; the public reply methods differ only in
     * which mapper builds the SenderData.
     */
    fun reply(adId: String, user: ZalroRenUser, userMessage: String?): Single<ZalroRenResponse> {
        return reply(adId, user, user.toSenderData(userMessage))
    }

    /**
     * Répondre à un métier
     *
     * @param adId AdId
     */
    fun replyToJobOffer(
        adId: String, user: ZalroRenUser, userMessage: String?,
        userAttachment: ZalroRenAttachment?
    ): Single<ZalroRenResponse> {
        return reply(adId, user, user.toJobOfferSenderData(userMessage, userAttachment))
    }

    /**
     * Répondre à une autos
     *
     * @param adId AdId
     * @return ZalroRenResponse observable object
     */
    fun replyToAutoOffer(
        adId: String,
        user: ZalroRenUser,
        userMessage: String?,
        searchRequest: SearchRequestModel?
    ): Single<ZalroRenResponse> {
        // The lazy fuel and gearbox lists are loaded here the first time an auto reply is built.
        return reply(
            adId,
            user,
            user.toAutoOfferSenderData(
                userMessage,
                searchRequest,
                referenceRepository,
                fuelFeatures,
                gearboxFeatures
            )
        )
    }

    /**
     * Répondre à une immobilier
     *
     * @param adId AdId
     * @return ZalroRenResponse observable object
     */
    fun replyToRealEstateOffer(
        adId: String,
        user: ZalroRenUser,
        userMessage: String?,
        searchRequest: SearchRequestModel?
    ): Single<ZalroRenResponse> {
        return reply(
            adId,
            user,
            user.toRealEstateOfferSenderData(
                userMessage, searchRequest,
                referenceRepository, realEstateTypeFeatures
            )

        )
    }

    /**
     * Non-2xx statuses arrive as Response values rather than errors, and the map below turns them
     * into Denied results through handleErrorCase.
     */
    private fun reply(
        adId: String,
        user: ZalroRenUser,
        senderData: SenderData
    ): Single<ZalroRenResponse> {
        val repository: ZalroRenRepository
        // Anonymous names and emails are saved as soon as reply is called, whatever the outcome of
        // the request, so getUser can prefill them next time.
        if (user.isLogged) {
            // Cas où l'utilisateur est connecté
            repository = zalroRenRepositoryAuthent
        } else {
            // Cas où l'utilisateur n'est pas connecté
            storeUserName(user.name)
            storeUserEmail(user.email)
            repository = zalroRenRepository
        }
        // observeOn moves the mapping and result delivery onto the Android main thread.
        return repository
            .reply(adId, senderData)
            .observeOn(AndroidSchedulers.mainThread())
            .map(Function<Response<ZalroRenNetworkResponse>, ZalroRenResponse> { response ->
                return@Function if (response.isSuccessful) {
                    // A successful response with no body gives Success with a null channel.
                    ZalroRenResponse.Success(response.body()?.channel)
                } else {
                    handleErrorCase(response)
                }
            })
    }

    private fun storeUserName(userName: String?) {
        if (userName != null && userName.isNotEmpty()) {
            fileRepository.storeInSharedPreferences(
                "contact_user_name",
                userName
            )
        }
    }

    private fun storeUserEmail(userEmail: String?) {
        if (userEmail != null && userEmail.isNotEmpty()) {
            fileRepository.storeInSharedPreferences(
                "contact_user_mail",
                userEmail
            )
        }
    }

    private fun handleErrorCase(response: Response<ZalroRenNetworkResponse>): ZalroRenResponse.Denied {
        return when (response.code()) {
            // Example: 422 yields ERROR_FORM with per-field messages, 409, 404 and 410 yield
            // ERROR_WITH_MESSAGE with the server's wording, and any other status, such as 500,
            // yields ERROR_COMMUNICATION.
            NETWORK_ERROR_FORM_CODE ->
                // Gérer le cas ou l'utilisateur a entré un mauvais formulaire
                handleErrorForm(response)
            AD_REPLY_ERROR_SAME_ACCOUNT, AD_REPLY_AD_NOT_FOUND, AD_REPLY_ERROR_AD_DELETED -> handleSimpleError(
                response
            )
            else -> handleBasicError()
        }
    }

    /**
     * Decodes the error body as a form error wrapper, and a missing body gives an empty map. No
     * IOException is caught here, so a conversion failure ends the Single with an error instead of
     * a Denied.
     */
    private fun handleErrorForm(response: Response<ZalroRenNetworkResponse>): ZalroRenResponse.Denied {
        val converter = retrofit
            .responseBodyConverter<ZalroRenFormErrorWrapper>(
                ZalroRenFormErrorWrapper::class.java,
                arrayOf()
            )
        val errors = response.errorBody()?.let { buildErrorMap(converter.convert(it)) } ?: emptyMap()
        return ZalroRenResponse.Denied(null, ErrorType.ERROR_FORM, errors)
    }

    private fun handleSimpleError(response: Response<ZalroRenNetworkResponse>): ZalroRenResponse.Denied {
        val converter = retrofit
            .responseBodyConverter<ZalroRenSimpleErrorWrapper>(
                ZalroRenSimpleErrorWrapper::class.java,
                arrayOf()
            )
        return try {
            // Récupérer le message d'erreur
            val errorBody = response.errorBody()
            // A null error body gives an empty message, while a body with no error or wording
            // gives null.
            val message = if (errorBody != null) converter.convert(errorBody)?.zalroRenError?.wording else ""
            ZalroRenResponse.Denied(message, ErrorType.ERROR_WITH_MESSAGE)
        } catch (e: IOException) {
            // A conversion that throws IOException yields ERROR_PROTOCOL with no message.
            ZalroRenResponse.Denied(null, ErrorType.ERROR_PROTOCOL)
        }
    }

    private fun handleBasicError(): ZalroRenResponse.Denied {
        return ZalroRenResponse.Denied(null, ErrorType.ERROR_COMMUNICATION)
    }

    /**
     * Collects the wording of each field error under the keys email, name, phone and body,
     * skipping fields with no wording. For example, a wrapper with only an email error gives a
     * one-entry map, and a null wrapper gives an empty one.
     */
    private fun buildErrorMap(zalroRenFormErrorWrapper: ZalroRenFormErrorWrapper?): Map<String, String> {
        val errors = HashMap<String, String>()
        zalroRenFormErrorWrapper?.errorsWrapper?.apply {
            emailError?.wording?.let {
                errors["email"] = it
            }
            nameError?.wording?.let {
                errors["name"] = it
            }
            phoneError?.wording?.let {
                errors["phone"] = it
            }
            bodyError?.wording?.let { errors["body"] = it }
        }
        return errors
    }

    /**
     * HTTP status codes that handleErrorCase dispatches on.
     */
    private companion object {
        const val NETWORK_ERROR_FORM_CODE = 422
        const val AD_REPLY_ERROR_SAME_ACCOUNT = 409
        const val AD_REPLY_AD_NOT_FOUND = 404
        const val AD_REPLY_ERROR_AD_DELETED = 410
    }
}
