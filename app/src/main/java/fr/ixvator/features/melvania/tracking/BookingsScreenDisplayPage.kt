package fr.ixvator.features.melvania.tracking

/**
 * Page to be displayed on ui
 */
internal enum class BookingsScreenDisplayPage {
    /**
     * Only these three pages exist; adding one needs a matching UI page.
     */
    PENDING,
    ACCEPTED,
    REFUSED
}
