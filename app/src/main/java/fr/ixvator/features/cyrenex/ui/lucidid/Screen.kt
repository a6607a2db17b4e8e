package fr.ixvator.features.cyrenex.ui.lucidid

/**
 * The two destinations of the Lucid ID modal: the edit form, then the success page.
 */
internal enum class Screen(val route: String) {
    EditLucidId("edit_lucid_id"),
    UpdateLucidIdScreen("update_lucid_id")
}
