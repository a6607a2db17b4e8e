/*
 * Runs previous-message requests one at a time. execute passes a message id and a conversation
 * request to an actor coroutine. The actor resolves the request to a server conversation id,
 * queues the id with the message id, and hands one pair at a time to a single worker. The worker
 * calls getPreviousMessages and reports back on idleWorkerChannel, which lets the actor release
 * the next pair. Both coroutines start in init, so the channels are being consumed as soon as the
 * object exists.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Maybe
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import timber.log.Timber

@Mockable
open class GetPreviousMessages(private val conversationAgent: ConversationAgent,
                               private val messagingAgent: MessagingAgent,
                               val executionContext: ExecutionContext,
                               scope: CoroutineScope) {

  /**
   * These channels have no buffer, so each send suspends until the other side receives it.
   */
  private val requestChannel = Channel<Pair<Long, ConversationRequest>>()
  private val sendToWorkerChannel = Channel<Pair<String, Long>>()
  private val idleWorkerChannel = Channel<Unit>()
  internal val testingChannel = Channel<Unit>()

  init {
    launchWorker(scope)
    launchActor(scope)
  }

  /**
   * coroutineScope waits for the launched child, so execute suspends until the actor's select has
   * taken the request.
   */
  suspend fun execute(messageId: Long, request: ConversationRequest) = coroutineScope {
    launch { requestChannel.send(Pair(messageId, request)) }
  }

  /**
   * Collects incoming requests into a queue and hands them to the worker one at a time,
   * whenever the worker reports itself idle.
   */
  private fun launchActor(scope: CoroutineScope) = scope.launch {
    val queue = ConcurrentLinkedQueue<Pair<String, Long>>()
    // Only one pair is in flight at a time: the flag is cleared on dispatch and set again only by
    // a message on idleWorkerChannel.
    var workerIdle = true

    val sendWork = {
      if (workerIdle && !queue.isEmpty()) {
        // Cleared before the send so that another sendWork call made before the worker receives
        // cannot poll a second pair.
        workerIdle = false
        launch { sendToWorkerChannel.send(queue.poll()) }
      }
      if (workerIdle && queue.isEmpty()) {
        // Reached only when the worker is idle and nothing is queued.
        launch { testingChannel.send(Unit) }.also { testingChannel.cancel() }
      }
    }

    while (true) {
      select<Unit> {

        requestChannel.onReceive {

          val messageId = it.first
          val conversationRequest = it.second

          // A conversationId on the request is used directly. Otherwise the database result is
          // kept only if it has a server id, and errors are logged and turned into an empty Maybe,
          // so nothing is queued.
          val singleConversationId = conversationRequest.conversationId?.let { Maybe.just(it) }
              ?: conversationAgent.getConversationSingleFromDatabase(conversationRequest)
                  .filter { result ->
                    result.getOrNull()?.run {
                      hasConversationId()
                    } ?: false
                  }
                  .map { conversation -> conversation.get().conversationServerId!! }
                  .subscribeOn(executionContext.subscribeScheduler)
                  .observeOn(executionContext.observeScheduler)
                  .doOnError { Timber.e(it) }
                  .onErrorComplete()


          singleConversationId.subscribe {
                // Blank ids are not queued, but sendWork still runs for them.
                if (it.isNotBlank()) {
                  val element = Pair(it, messageId)
                  Timber.d("Adding $element to queue1")
                  queue.add(element)
                }
                sendWork()
              }
        }

        idleWorkerChannel.onReceive {
          // The worker has finished its pair, so the next queued pair, if any, is dispatched.
          workerIdle = true
          sendWork()
        }
      }
    }
  }

  /**
   * Requests the previous messages for each queued conversation and signals the actor
   * that it is idle again once the request has finished.
   */
  private fun launchWorker(scope: CoroutineScope) = scope.launch {

    for ((conversationId, messageId) in sendToWorkerChannel) {
      messagingAgent.getPreviousMessages(conversationId, messageId)
          .subscribeOn(executionContext.subscribeScheduler)
          .observeOn(executionContext.observeScheduler)
          .subscribe { value, throwable ->
                throwable?.run { Timber.d(this) }
                // The idle signal is sent after errors as well as successes, so a failed request
                // does not stall the queue.
                launch { idleWorkerChannel.send(Unit) }
              }
    }

  }
}
