/*
 * Checks that attachment validation accepts a file when either its MIME type or its extension is
 * listed in the user's configuration, and fails with FileNotSupportedException otherwise. The
 * configuration reaches the validator through a real ConfigurationAgent built on a
 * ConfigurationRepository that reads from one in-memory source and uses a fixed clock. The
 * content-type provider derives the MIME type and extension from the path alone. Each validation
 * call gets a picker stub that hands back the given file.
 */
package com.oblera.domain.messaging.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.FileNotSupportedException
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateAttachmentsTest {

    /**
     * The session has id "user-1" and no token, and both session streams emit it, so the
     * configuration is requested for "user-1".
     */
    private val user = object : SessionMessaging {
        override val id = "user-1"
        override val token: String? = null
    }
    private val sessionProvider = object : SessionProvider {
        override fun getSession(): Observable<SessionMessaging> = Observable.just(user)
        override fun getSingleSession(): Single<SessionMessaging> = Single.just(user)
    }
    /**
     * This is the only configuration source. It allows MIME type "image/jpeg" and extension "pdf",
     * with a creation time of 100.
     */
    private val configurationSource = object : ConfigurationDataSource {
        override fun getConfiguration(userId: String): Observable<Configuration> =
            Observable.just(Configuration(mimeTypes = listOf("image/jpeg"), extensions = listOf("pdf"), creationTime = 100L))
    }
    /**
     * Both methods throw IllegalStateException through error(), so the test fails loudly if
     * validation ever builds or updates an integration provider.
     */
    private val unusedGenerator = object : IntegrationProviderGenerator {
        override fun createIntegrationProvider(integration: Integration): IntegrationProvider = error("no integration")
        override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration) =
            error("no integration")
    }
    /**
     * The clock always reads 500 and the configuration was created at 100. That is an age of 400
     * against a time to live of 1000, which the test's name treats as a fresh configuration.
     */
    private val agent = ConfigurationAgent(
        ConfigurationRepository(listOf(configurationSource), timeToLive = 1_000L, timeProvider = { 500L }),
        AuthenticatedAgent(sessionProvider),
        SubscriptionPool.create(),
        UpdateIntegrationProviderList(null, unusedGenerator),
    )
    /**
     * Only paths ending in lowercase ".jpg" get a MIME type. The extension is the text after the
     * last dot, kept in its original case, so "bill.PDF" gives "PDF". A null path throws because
     * of the !! operator.
     */
    private val contentTypes = object : ContentTypeProvider {
        override fun getMimeTypeFromExtension(filePath: String?) = if (filePath!!.endsWith(".jpg")) "image/jpeg" else null
        override fun getExtensionFromMimeType(mimeType: String?): String? = null
        override fun getFileExtension(filePath: String?) = filePath!!.substringAfterLast('.')
        override fun isImage(mimeType: String?) = false
    }

    /**
     * Builds a new validator for each call and executes it with null context and intent data. It
     * returns a Single of an Optional file.
     */
    private fun validate(path: String) =
        ValidateAttachments.create(agent, contentTypes).execute(attachment(File(path)), null, null)

    @Test
    fun `accepts a file whose type or extension the fresh configuration lists and refuses the others`() {
        // "photo.jpg" passes through its MIME type "image/jpeg", even though "jpg" is not in the
        // extension list.
        assertEquals("/tmp/photo.jpg", validate("/tmp/photo.jpg").blockingGet().get().path)
        // "bill.PDF" has no MIME type, and its extension "PDF" differs from the configured "pdf"
        // only in case, so passing means the extension check ignores case.
        assertEquals("/tmp/bill.PDF", validate("/tmp/bill.PDF").blockingGet().get().path)
        // "song.mp3" matches neither list, so the Single errors instead of emitting.
        validate("/tmp/song.mp3").test().assertError(FileNotSupportedException::class.java)
    }

    /**
     * The picker returns the given file whatever intent it receives, and asks for validation.
     * Message generation never emits, so nothing downstream of validation runs.
     */
    private fun attachment(file: File) = object : AttachmentProvider {
        override val type = 0
        override val requestCode = 0
        override fun provideIntentToOpenPicker(activity: Activity?): Intent? = null
        override fun provideOptionToDisplay(context: Context?): String? = null
        override fun extractAttachment(context: Context?, data: Intent?) = file
        override fun getRequiredPermissions(context: Context) = emptyArray<String>()
        override fun generateMessage(
            data: Intent?,
            file: File?,
            request: ConversationRequest,
            createConversationData: CreateConversationData?,
        ): Single<Optional<MessageModel>> = Single.never()
        override fun needValidation() = true
    }
}
