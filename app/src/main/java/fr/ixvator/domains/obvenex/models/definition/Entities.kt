package fr.ixvator.domains.obvenex.models.definition

/**
 * Simpler representation of question entities.
 *
 * @property primaryAssociatedKeys as answer keys
 * @property orderedItems as the ordered items
 * @property prefilledAssociatedKeys as answer keys if edition flow
 */
data class Entities(
    val primaryAssociatedKeys: List<String>,
    val orderedItems: List<String>,
    val prefilledAssociatedKeys: List<String>
)
