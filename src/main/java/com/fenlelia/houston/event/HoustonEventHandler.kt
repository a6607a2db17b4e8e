/*
 * Dispatches experiment log events. TransformEventFactory rewrites each event into a
 * collector-bound event with a JSON body. If both URL and body are present, the event is queued as
 * background work using the current dispatch interval. The constructor derives a client id from
 * provider with ensurePrefix and builds an EventInputsFactory from it, the deploy stage, the
 * Android tracker and the optional user id prefix. The transform factory shares that instance. The
 * interval stays at -1 until a positive value is set.
 */
package com.fenlelia.houston.event

import android.content.Context
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.optimizely.ab.android.event_handler.EventWorker
import events.EventDispatcher
import events.LogEvent
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scheduling.enqueueEventWork
import strings.ensurePrefix

class HoustonEventHandler(
    val context: Context,
    deployStage: DeployStage,
    provider: String,
    userIdPrefix: String?
) : EventDispatcher {

    companion object{
        private const val UNINITIALISED_DISPATCHER_INTERVAL : Long = -1
    }

    private val logger: Logger = LoggerFactory.getLogger(HoustonEventHandler::class.java)

    fun setDispatchInterval(interval: Long) {
        // Zero or negative input resets the interval. For example, setDispatchInterval(0) stores
        // -1 and setDispatchInterval(5000) stores 5000.
        dispatchInterval = if (interval > 0){interval} else {UNINITIALISED_DISPATCHER_INTERVAL}
    }

    fun getDispatchInterval(): Long = dispatchInterval

    val clientId = ensurePrefix(provider, "sdrn:example:client:")

    val eventInputsFactory: EventInputsFactory = EventInputsFactory(
        deployStage = deployStage,
        clientId = clientId,
        tracker = HoustonAndroidConstants.androidTracker,
        userIdPrefix = userIdPrefix,
    )

    val transformEventFactory: TransformEventFactory = TransformEventFactory(
        deployStage = deployStage,
        eventInputsFactory = eventInputsFactory
    )

    /**
     * The interval is read on every dispatch, so a change affects only events dispatched
     * afterwards.
     */
    private var dispatchInterval : Long = UNINITIALISED_DISPATCHER_INTERVAL

    override fun dispatchEvent(logEvent: LogEvent?) {
        // A null logEvent is ignored silently, with nothing logged or queued.
        logEvent?.let {
            transformEventFactory.createLogEvent(logEvent)?.let { transformLogEvent ->
                if (transformLogEvent.endpointUrl == null){
                    logger.error("{} {}", HoustonAndroidConstants.LOG_TAG, "Event dispatcher received a null url")
                    return
                }
                if (transformLogEvent.body == null){
                    logger.error("{} {}", HoustonAndroidConstants.LOG_TAG, "Event dispatcher received a null request body")
                    return
                }
                // An empty URL is only logged; unlike a null URL or body, it does not stop the
                // event from being queued.
                if (transformLogEvent.endpointUrl.isEmpty()){
                    logger.error("{} {}", HoustonAndroidConstants.LOG_TAG, "Event dispatcher received an empty url")
                }
                context.enqueueEventWork(
                    EventWorker.a(transformLogEvent),
                    dispatchInterval
                )
                logger.debug(
                    "{} {}", HoustonAndroidConstants.LOG_TAG,
                    "Sent url ${transformLogEvent.endpointUrl} to the event handler service data ${transformLogEvent.body} "
                )
            } ?: run {
                logger.error("{} {}", HoustonAndroidConstants.LOG_TAG, " could not transform $logEvent")
            }
        }
    }
}
