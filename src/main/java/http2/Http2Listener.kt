package http2

import java.io.IOException

abstract class Http2Listener {
  /**
   * Handles a stream that was opened by this connection's peer.
   *
   * @param stream the stream which was just accepted.
   */
  @Throws(IOException::class)
  abstract fun onStream(stream: Http2Stream)

  /**
   * Called with the connection's merged peer settings each time the peer sends settings.
   */
  open fun onSettings(connection: Http2Connection, settings: Settings) {}

  companion object {
    @JvmField
    val REFUSE_INCOMING_STREAMS: Http2Listener = object : Http2Listener() {
      @Throws(IOException::class)
      override fun onStream(stream: Http2Stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
      }
    }
  }
}
