package fr.ixvator.usecases.lanmetra.model

/**
 * Enum class holding the keys used to retrieve values from a purchase metadata.
 */
enum class PurchaseMetadataProperties(val key: String) {
  /**
   * Holds the `parcelID` key.
   */
  PARCEL_ID("parcelID")
}
