package fr.ixvator.quadera.form.checkableitem

/**
 * Replaces the first item with a matching id at the same position, so list order is kept. Returns
 * false and leaves the list unchanged when no id matches.
 */
internal fun MutableList<FormCheckableItem>.replaceCheckableItem(
    oldItemId: String,
    newItem: FormCheckableItem,
): Boolean {

    return find { it.id == oldItemId }?.also {
        val index = indexOf(it)
        removeAt(index)
        add(index, newItem)
    } != null
}

/**
 * One item of a job profile checklist form, with whether the candidate has checked it.
 */
data class FormCheckableItem(
    val id: String,
    val label: String,
    val isChecked: Boolean,
)
