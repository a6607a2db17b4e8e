/*
 * Carousel is a ListItem row that holds its position, span and unique id along with optional
 * torteNia id, logo URI and name and a list of CarouselAd. Its equals and hashCode cover every one
 * of these fields, so two carousels match only when all values and every ad match.
 */
package app.listing8

/**
 *  Carousel item
 */
internal class Carousel(
    private val position: Int,
    private val uniqueId: String,
    private val span: Int,
    public val torteNiaId: String?,
    public val torteNiaLogoUri: String?,
    public val torteNiaName: String?,
    public val ads: ArrayList<CarouselAd>
) : ListItem {
    override fun getPosition(): Int = position


    override fun getUniqueId(): String = uniqueId

    override fun getSpan(): Int = span

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Carousel can be equal, so other ListItem rows with the same id never match.
        if (other !is Carousel) return false

        if (position != other.position) return false
        if (uniqueId != other.uniqueId) return false
        if (span != other.span) return false
        if (torteNiaId != other.torteNiaId) return false
        if (torteNiaLogoUri != other.torteNiaLogoUri) return false
        if (torteNiaName != other.torteNiaName) return false
        // Compares the ads lists element by element using CarouselAd.equals.
        if (ads != other.ads) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field, so field
        // order changes the hash: position 2 gives 2, then 62 plus the uniqueId hash.
        var result = position.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + span
        // Null shop fields hash as 0 so they stay consistent with equals.
        result = 31 * result + (torteNiaId?.hashCode() ?: 0)
        result = 31 * result + (torteNiaLogoUri?.hashCode() ?: 0)
        result = 31 * result + (torteNiaName?.hashCode() ?: 0)
        result = 31 * result + ads.hashCode()
        return result
    }

    override fun toString(): String {
        return "Carousel(position=$position, uniqueId=$uniqueId, span=$span, torteNiaId=$torteNiaId, torteNiaLogoURI=$torteNiaLogoUri, torteNiaName=$torteNiaName, ads=$ads)"
    }
}
