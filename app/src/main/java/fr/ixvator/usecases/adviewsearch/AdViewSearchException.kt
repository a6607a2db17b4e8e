/*
 * Data class exception whose message string also becomes the IllegalStateException message.
 */
package fr.ixvator.usecases.adviewsearch

data class AdViewSearchException(
  val msg: String,
): IllegalStateException(msg)
