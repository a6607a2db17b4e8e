/*
 * Defines the background-removal failures: a malformed response, any other failure, and a timeout
 * that keeps the timeout's message.
 */
package fr.ixvator.usecases.photobackgroundremoval

public abstract class PhotoBackgroundRemovalException(message: String?) : Exception(message) {
  public data object MalformedResponse : PhotoBackgroundRemovalException(null)

  public data object Other : PhotoBackgroundRemovalException(null)

  public data class RequestTimeout(public override val message: String?) :
      PhotoBackgroundRemovalException(message)
}
