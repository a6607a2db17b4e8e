/*
 * Separates question items from static view items, and no other kinds exist.
 */
package fr.ixvator.domains.obvenex.models.definition

enum class ItemType {
    ITEM_TYPE_QUESTION,
    ITEM_TYPE_STATIC_VIEW;
}
