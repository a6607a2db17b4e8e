/*
 * Partner with a required name; its picture is app.delivery6.Picture, not this package's Picture.
 */
package app.delivery8

import app.delivery6.Picture

data class Partner(
    val name: String,
    val id: String?,
    val picture: Picture?
)
