/*
 * Wraps a URI in a value type whose equality, hash and text all follow that URI.
 */
package auth.oauth

import java.net.URI

internal class RedirectUri private constructor(private val uri: URI) {
  val value: URI
    get() = uri

  override fun equals(other: Any?): Boolean {
    return other is RedirectUri &&
      uri == other.uri
  }

  override fun hashCode() = uri.hashCode()

  override fun toString(): String {
    return "RedirectUri(value=$uri)"
  }

  companion object {
    /**
     * The only way to build one, since the constructor is private.
     */
    fun of(uri: URI) = RedirectUri(
      uri = uri
    )
  }
}
