/*
 * Wraps a Throwable as a BaseModel subclass and is compared by that throwable.
 */
package base.model

data class Unknown(
    val throwable: Throwable
) : BaseModel()
