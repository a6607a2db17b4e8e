package search.repository;

/** Calls {@code SearchRequestRepositoryImpl.fetch} with the default for an omitted query. */
public interface SearchRepositoryDefaults {

    /**
     * Bit 2 of defaultMask set means query was omitted, so null is passed instead.
     */
    static Object fetchWithDefaults(
            SearchRequestRepositoryImpl repo,
            String query,
            Yd0.i_2 cont,
            int defaultMask) {
        // Mode is always 8 regardless of the mask.
        int mode = 8;
        String q = (defaultMask & 2) != 0 ? null : query;
        return repo.fetch(mode, cont, q);
    }
}
