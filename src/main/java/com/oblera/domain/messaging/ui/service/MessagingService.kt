/*
 * Runs message sending and conversation-list loading as an Android started service. Callers build
 * intents with the companion helpers, and onStartCommand reads their extras to choose which
 * executer to start. Each executer it gets back is kept in a set that the finish check and
 * onDestroy share. The service stops itself only when checkIfExecuterListHaveFinished is called
 * and every executer in that set reports finished; on destroy, each executer gets onFinished.
 */
package com.oblera.domain.messaging.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R

import io.reactivex.schedulers.Schedulers

import kotlinx.parcelize.Parcelize

/**
 * Because both parameters have defaults, Kotlin also provides the no-argument constructor Android
 * uses to create the service; passing instances replaces the executers built from this service.
 */
class MessagingService(sendMessageRequest: SendMessageRequest? = null,
                       initializeConversationListMessages: InitializeConversationListMessages? = null) : Service() {

    private val sendMessageRequest = sendMessageRequest ?: SendMessageRequest(this)
    private val initializeConversationListMessages = initializeConversationListMessages ?: InitializeConversationListMessages(this)
    /**
     * The set starts with both executers, so the finish check covers them even before any command
     * arrives; an executer equal to one already held is not added twice.
     */
    private val executersCollection = hashSetOf<MessagingServiceExecuter>(this.sendMessageRequest, this.initializeConversationListMessages)

    companion object {
        // Both keys are prefixed with the class name so they stay distinct from other extras on
        // the same intent.
        private val REQUEST: String = MessagingService::class.java.name + ".SendMessageRequestModel"
        private val CONVERSATION_LIST: String = MessagingService::class.java.name + ".ConversationList"

        fun sendMessageIntent(context: Context, requestModel: ArrayList<SendMessageRequestModel>): Intent {
            val intent = Intent(context, MessagingService::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(MessagingService.REQUEST, requestModel)
            intent.putExtras(bundle)
            return intent
        }

        fun initializeConversationListMessagesIntent(context: Context): Intent {
            val serviceIntent = Intent(context, MessagingService::class.java)
            val conversationList = Bundle()
            conversationList.putBoolean(MessagingService.CONVERSATION_LIST, true)
            serviceIntent.putExtras(conversationList)
            return serviceIntent
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val currentExecuter = when {
            intent == null -> null
            // A REQUEST extra takes priority, and the CONVERSATION_LIST flag is read only when no
            // list comes back or the send executer returns null; for example, an intent carrying
            // both with a null send result loads the conversation list.
            intent.hasExtra(MessagingService.REQUEST) -> {
                val sendMessageRequestModel: List<SendMessageRequestModel>? = intent.getParcelableArrayListExtra(REQUEST)
                if (sendMessageRequestModel == null) {
                    if (intent.getBooleanExtra(CONVERSATION_LIST, false))
                        initializeConversationListMessages.execute() else null
                } else {
                    sendMessageRequest.execute(
                            requestsModel = sendMessageRequestModel,
                            onServerResponseReceiver = Schedulers.io(),
                            onDatabaseWriteThread = Schedulers.io(),
                            defaultErrorMessageResource = resources?.getString(R.string.mc_notification_failed_message))
                            ?: if (intent.getBooleanExtra(CONVERSATION_LIST, false)) initializeConversationListMessages.execute() else null
                }
            }
            else -> if (intent.getBooleanExtra(CONVERSATION_LIST, false))
                initializeConversationListMessages.execute() else null
        }
        currentExecuter?.let {
            executersCollection.add(it)
        }
        // With START_NOT_STICKY, a killed service is not recreated unless new intents are pending.
        return START_NOT_STICKY
    }

    fun checkIfExecuterListHaveFinished() {
        if (executersHaveFinished())
            stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    // True only when every executer reports it has finished
    internal fun executersHaveFinished(): Boolean {
        var haveFinished = true
        // After the first unfinished executer, the flag stays false and hasFinished is not called
        // for the rest.
        executersCollection.forEach { if (!haveFinished || !it.hasFinished()) haveFinished = false }
        return haveFinished
    }

    override fun onDestroy() {
        // Every tracked executer, finished or not, is told to finish.
        executersCollection.forEach { it.onFinished() }
    }

    /**
     * When not given, from is -1 and subject and extraTrackingData are null.
     */
    @Parcelize
    data class SendMessageRequestModel(val message: MessageModel, val request: ConversationRequest,
                                       val from: Int = -1, val subject: String? = null,
                                       val extraTrackingData: String? = null) : Parcelable
}
