package paging

import errors.ResultError

/**
 * should not contain any data, just the error
 *
 * @property error the result error
 */
public data class ErrorResult(val error: ResultError) : PagingState() {
    /**
     * Prints as "Error(...)" rather than the data-class default name "ErrorResult(...)".
     */
    override fun toString(): String = "Error(error=$error)"
}
