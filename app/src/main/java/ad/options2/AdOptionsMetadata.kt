/*
 * Holds the optional minimum and maximum photo counts for ad options.
 */
package ad.options2

data class AdOptionsMetadata(val nbMinPhotos: Int?, val nbMaxPhotos: Int?)
