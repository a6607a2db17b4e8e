package app.ui.content

 /**
  * toString is overridden, so logs show Part rather than ContactPart.
  */
 data class ContactPart(
    val adOwnerId: String,
    val categoryId: String?,
    val couldContact: Boolean
) : ProfileEvent() {
    // Printed under the short name Part.
    override fun toString(): String =
        "Part(adOwnerId=$adOwnerId, categoryId=$categoryId, couldContact=$couldContact)"
}
