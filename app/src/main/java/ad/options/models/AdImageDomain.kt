/*
 * Wraps the URL string of a single ad image.
 */
package ad.options.models

data class AdImageDomain(val url: String)
