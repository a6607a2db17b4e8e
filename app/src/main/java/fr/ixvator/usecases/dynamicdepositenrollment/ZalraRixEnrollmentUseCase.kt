package fr.ixvator.usecases.dynamicdepositenrollment

/**
 * Performs enrollment checks for dynamic deposit, given a category
 */
interface ZalraRixEnrollmentUseCase {

    /**
     * Read-only view of the cache; a category missing from it has not been fetched yet, which is
     * not the same as not enrolled.
     */
    @Deprecated("Use isCategoryEnrolled instead and stop accessing the cache directly.")
    val enrollmentCache: Map<String, Boolean>

    /**
     * Returns false when the category is unknown to the enrollment service or the lookup fails.
     */
    suspend fun isCategoryEnrolled(categoryId: String): Boolean

    /**
     * Fetches and caches verdicts for every given category; results are only visible through
     * isCategoryEnrolled or the cache.
     */
    suspend fun fetchCategoriesEnrollment(categoryIds: Set<String>)
}
