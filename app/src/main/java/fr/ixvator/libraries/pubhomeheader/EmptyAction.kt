package fr.ixvator.libraries.pubhomeheader

/**
 * This data object is an empty action that does nothing.
 */
internal data object EmptyAction : () -> Unit {
    /**
     * A shared no-op, usable where a callback is required.
     */
    override fun invoke() = Unit
}
