/*
 * Groups Confidence error types; ParseError carries a message and the affected flag paths.
 */
package com.spotify.confidence

public class ConfidenceError {
  public data class ParseError(
    override val message: String,
    public val flagPaths: List<String>
  ) : Error(message)
}
