/*
 * Bundles a target, an integer and a payload so that one of several callback deliveries can run
 * later as a Runnable. The constructors store these three values plus a selector. run switches on
 * that selector, casts target and payload to the types that branch expects, and calls into them
 * with the integer. Tasks share no state. A selector paired with the wrong kind of arguments fails
 * at the cast when run executes.
 */
package app.dispatch11

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.activity.result.ActivityResultRegistry
import androidx.camera.core.impl.k_2
import androidx.camera.core.impl.r_2
import capture.Database
import delegate.DataReceiver
import delegate.ListenDelegate
import device.Token
import events.EventSink
import listeners.ListenerEntry
import listeners.ListenerEvent
import results.AutoReload
import session.SessionCallbackWrapper
import socket.MySocket
import java.util.concurrent.CopyOnWriteArraySet

/** Runnable that performs one of several deferred callback dispatches, chosen by [kind]. */
class DispatchTask : Runnable {
  /**
   * Selects the branch in run: 0 through 8 each have their own case, and every other value falls
   * through to the camera device error case.
   */
  val kind: Int
  val target: Any?
  val code: Int
  val payload: Any?

  constructor(
    callback: Any?,
    flags: Int,
    data: Any?,
    dispatchCode: Int
  ) {
    this.target = callback
    this.code = flags
    this.payload = data
    this.kind = dispatchCode
  }

  /**
   * Uses the same field mapping as the first constructor, but takes the payload before the flags
   * and types it as AutoCloseable.
   */
  constructor(callback: Any?, data: AutoCloseable?, flags: Int, dispatchCode: Int) {
    this.target = callback
    this.code = flags
    this.payload = data
    this.kind = dispatchCode
  }

  override fun run() {
    when (kind) {
      0 -> {
        val observer = target as MySocket
        val id = code
        val metric = payload as String?
        val isUnexpected = id < 3500 || id >= 5000 || id >= 4000 && id < 4500
        // Code 1009 and any code under 3000 get fixed reason text, checked in that order; only
        // codes from 3000 up pass the payload string through.
        val fallbackReason = when {
          id == 1009 -> "message size limit"
          id < 3000 -> "transport closed"
          else -> metric
        }
        val webSocket = observer.connection as BaseWebSocket
        // onClosed is skipped if the socket is already DISCONNECTED.
        if (webSocket.state != ConnectionState.DISCONNECTED) {
          webSocket.onClosed(fallbackReason, isUnexpected)
        }
        // The state is read again after onClosed, so reconnect runs only if the socket is
        // CONNECTING at this point.
        if (webSocket.state == ConnectionState.CONNECTING) {
          BaseWebSocket.reconnect(webSocket)
        }
      }

      1 -> {
        val observer = target as ListenDelegate
        val streamId = code
        val request = payload
        (observer.receiver as DataReceiver).onSocketData(streamId, request)
      }

      2 -> {
        val observer = target as EventSink
        observer.onEvent(code, payload)
      }

      3 -> {
        val dispatcher = target as ActivityResultRegistry
        val requestCode = code
        val data = payload as AutoReload
        // Forwards the value wrapped in the AutoReload payload as the result for requestCode.
        dispatcher.dispatchResult(requestCode, data.value)
      }

      4 -> {
        val dispatcher = target as ActivityResultRegistry
        val requestCode = code
        // Reports the failed IntentSender launch as result code 0 (RESULT_CANCELED), with the
        // exception, which may be null, attached under the intent-sender extra.
        val ex = payload as IntentSender.SendIntentException?
        dispatcher.dispatchResult(
          requestCode, 0,
          Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex)
        )
      }

      5 -> {
        @Suppress("UNCHECKED_CAST")
        val realTimeUri = target as CopyOnWriteArraySet<ListenerEntry>
        val requestId = code
        val handleChunk = payload as ListenerEvent
        // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added during the loop are
        // not visited.
        for (chunk in realTimeUri) {
          // Only entries not yet subscribed are touched; a request id of -1 records nothing, but
          // the entry is still flagged and the event still fires with its data.
          if (!chunk.isSubscribed) {
            if (requestId != -1) {
              chunk.subscriber.add(requestId)
            }
            chunk.isError = true
            handleChunk.invoke(chunk.data)
          }
        }
      }

      6 -> {
        val loader = target as k_2
        val notifyCode = code
        val callerPackage = payload as Database?
        loader.c(notifyCode, callerPackage)
      }

      7 -> {
        val loader = target as k_2
        val notifyCode = code
        val notifyArg = payload as r_2?
        loader.b(notifyCode, notifyArg)
      }

      8 -> {
        // The payload is the capture session and the integer is the sequence id passed to
        // onCaptureSequenceAborted.
        val event = target as SessionCallbackWrapper
        val stopCode = payload as CameraCaptureSession
        val sequenceId = code
        (event.callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(stopCode, sequenceId)
      }

      else -> {
        // Any kind outside 0 to 8 lands here and reports the integer as the error code for the
        // payload device.
        val cap = target as Token
        val notification = payload as CameraDevice
        val exception = code
        (cap.callback as CameraDevice.StateCallback).onError(notification, exception)
      }
    }
  }
}
