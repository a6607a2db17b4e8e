/*
 * Information destination whose destination string is its title; equality compares titles and
 * never matches another item type with the same title.
 */
package app.dashboard.model

class InformationItem(val title: String) : DestinationBase() {
    override fun getDestination() = title

    override fun equals(other: Any?) = this === other ||
            (other is InformationItem && title == other.title)

    override fun hashCode() = title.hashCode()

    override fun toString() = "Information(title=$title)"
}
