package fr.ixvator.repositories.savedsearch.local

/**
 * Saved search parse exceptions.
 */
sealed interface SavedSearchParseException {
    /**
     * Exception when parsed json is null while deserialization.
     */
    object NullJsonException: SavedSearchParseException

    /**
     * Exception when the json can't be parsed.
     */
    object JsonSyntaxException: SavedSearchParseException
}
