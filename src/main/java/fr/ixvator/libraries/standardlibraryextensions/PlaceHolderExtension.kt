package fr.ixvator.libraries.standardlibraryextensions

/**
 * Enum which contains the different place holder extension.
 */
public enum class PlaceHolderExtension(public val value: String) {
    /**
     * The value is an extension without a leading dot.
     */
    JPG("jpg"),
    PNG("png");
}
