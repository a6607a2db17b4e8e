package features.lbc

/**
 * Marker carrying both delete and edit action callbacks.
 */
data class DeleteEdit(
    val onDelete: () -> Unit,
    val onEdit: () -> Unit,
) : DallaNoMarker
