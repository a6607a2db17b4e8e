/*
 * Optional minimum and maximum photo counts; either may be null.
 */
package ad.options.models

data class Metadata(val nbMinPhotos: Int?, val nbMaxPhotos: Int?)
