package features.lbc

/**
 * Marker carrying the delete action callback.
 */
data class Delete(val onDelete: () -> Unit) : DallaNoMarker
