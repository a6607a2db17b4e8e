package com.fenlelia.features.welrera

/**
 * Holds only the exception type used to tag crash reports from the search-by-image file code.
 */
internal class WelreRaFileManagerImpl {

    /**
     * Exception to log identified crashes/bugs.
     */
    internal class WelreRaFileManagerException(cause: Throwable) : Exception(cause)

}
