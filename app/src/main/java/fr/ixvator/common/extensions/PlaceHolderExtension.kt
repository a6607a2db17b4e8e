package fr.ixvator.common.extensions

/**
 * Enum used to define the expectedExtension of the placeholder picture.
 *
 */
enum class PlaceHolderExtension(val value: String) {
    /**
     * The value is the extension text without a leading dot.
     */
    JPG("jpg"),
    PNG("png")
}
