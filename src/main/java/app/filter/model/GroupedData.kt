package app.filter.model

/**
 * A list of entries under an optional header; data may be empty.
 */
public data class GroupedData(
    public val header: String?,
    public val data: List<Data>,
) {
    // Separate property holding the same list as [data].
    public val dataAlias: List<Data> = data
}
