/*
 * Bundle summary keyed by its private id, returned by getId; equality compares all five
 * properties.
 */
package app.chat2

data class Bundle(
    private val id: String,
    val imageUrl: String?,
    val name: String?,
    val overlayText: String,
    val priceInCents: Long?
) : Identifiable {
    override fun getId(): String = id
}
