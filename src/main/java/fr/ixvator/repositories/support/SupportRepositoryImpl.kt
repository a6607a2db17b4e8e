/*
 * Sends a support contact form as a blocking HTTP POST and turns the JSON reply into either
 * completion or a typed SupportContactException. The API key is resolved once, when the object is
 * built. Each sendMessageToSupport call returns a deferred Completable that checks connectivity,
 * posts the form and reads the reply's status. On an error status it looks up user-facing messages
 * through ReferenceRepository. Nothing runs until subscription, and the work then runs on the IO
 * scheduler.
 */
package fr.ixvator.repositories.support

import android.content.Context
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.configurations.ConfigurationPreProd
import fr.ixvator.common.configurations.ConfigurationProd
import fr.ixvator.libraries.standardlibraryextensions.StringUtils
import fr.ixvator.libraries.network.encoder.Windows1252EncodedFormBody
import fr.ixvator.network.legacy.LegacyHttpClient
import fr.ixvator.network.legacy.LegacyUserAgentUtil
import fr.ixvator.network.utils.NetworkUtil
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.support.exceptions.SupportContactException
import fr.ixvator.security.factories.ApiKeyFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SupportRepositoryImpl @Inject
constructor(private val context: Context,
            @Named("Unauthenticated") private val httpClient: LegacyHttpClient,
            private val legacyApiUserAgent: LegacyUserAgentUtil,
            private val configuration: Configuration,
            private val referenceRepository: ReferenceRepository
) : SupportRepository {

    // Form field names for the POST body and keys read back from the JSON reply.
    private companion object {
        const val KEY_APP_ID = "app_id"
        const val KEY_API_KEY = "key"
        const val KEY_NAME = "name"
        const val KEY_SENDER = "email"
        const val KEY_SUBJECT = "subject"
        const val KEY_MESSAGE = "body"
        const val KEY_USER_AGENT = "info_useragent"

        const val STATUS_KEY = "status"
        const val ERROR_KEY = "ERROR"
        const val MAINTENANCE_KEY = "MAINTENANCE"
        const val ERROR_PREFIX = "err_"
        const val MAIL_ERROR_KEY = "email"
        const val NAME_ERROR_KEY = "name"
        const val BODY_ERROR_KEY = "body"
    }

    // Chosen once at construction: the factory-derived key is used only when scvStr is non-empty
    // and the configuration is production or pre-production, and legacyApiKey is used otherwise.
    // For example, a production configuration with an empty scvStr still uses legacyApiKey.
    private val apiKey: String = run {
        val scvStr = configuration.scvStr
        val isProductionFlavor = configuration is ConfigurationProd || configuration is ConfigurationPreProd
        if (!StringUtils.isNullOrEmpty(scvStr) && isProductionFlavor)
            ApiKeyFactory.getApiKey(scvStr!!, context)
        else
            configuration.legacyApiKey
    }

    override fun sendMessageToSupport(name: String, sender: String, message: String, typeId: String): Completable =
            Completable
                    .fromAction {
                        // Checked first, so an offline device fails with Network before any form
                        // is built or request is made.
                        if (!NetworkUtil.isOnline(context))
                            throw SupportContactException.Network()

                        // typeId is sent under the subject field and sender under email, and the
                        // user agent string comes from LegacyUserAgentUtil.
                        val formBuilder = Windows1252EncodedFormBody.Builder()
                        formBuilder.add(KEY_APP_ID, "APP_ID_PLACEHOLDER")
                        formBuilder.add(KEY_API_KEY, apiKey)
                        formBuilder.add(KEY_NAME, name)
                        formBuilder.add(KEY_SENDER, sender)
                        formBuilder.add(KEY_SUBJECT, typeId)
                        formBuilder.add(KEY_MESSAGE, message)
                        formBuilder.add(KEY_USER_AGENT, legacyApiUserAgent.legacyApiUserAgent)

                        val jsonContent: String

                        // Any exception while building, executing or reading the request is logged
                        // at debug level and rethrown as Communication.
                        try {
                            val request = Request.Builder()
                                    .url(configuration.supportJsonUrl)
                                    .post(formBuilder.build())
                                    .build()
                            // execute() blocks until the reply arrives, which is why the whole
                            // action is subscribed on the IO scheduler.
                            val body = httpClient.getClientForRequest(false, null).newCall(request).execute().body()!!
                            jsonContent = body.string()
                            body.close()
                        } catch (e: Exception) {
                            Timber.d(e)
                            throw SupportContactException.Communication()
                        }

                        var json: JSONObject
                        try {
                            // A reply that is not a JSON object ends in Default.
                            json = JSONObject(jsonContent)
                        } catch (e: JSONException) {
                            throw SupportContactException.Default()
                        }

                        // optString returns an empty string for a missing key, so a reply without
                        // a status also ends in Default below.
                        val status = json.optString(STATUS_KEY)

                        if (StringUtils.isNullOrEmpty(status))
                            throw SupportContactException.Default()

                        // Status strings compare case-insensitively, so both maintenance and
                        // MAINTENANCE yield Maintenance.
                        if (MAINTENANCE_KEY.equals(status, ignoreCase = true))
                            throw SupportContactException.Maintenance()

                        // On an error status, the ids under err_body, err_name and err_email are
                        // resolved to messages and thrown together as Form. Any other non-empty
                        // status lets the Completable complete normally.
                        if (ERROR_KEY.equals(status, ignoreCase = true)) {
                            val bodyError = referenceRepository.getErrorMessageById(json.optString("err_$BODY_ERROR_KEY"))
                            val nameError = referenceRepository.getErrorMessageById(json.optString("err_$NAME_ERROR_KEY"))
                            val mailError = referenceRepository.getErrorMessageById(json.optString("err_$MAIL_ERROR_KEY"))
                            throw SupportContactException.Form(bodyError, nameError, mailError)
                        }
                    }.subscribeOn(Schedulers.io())
}
