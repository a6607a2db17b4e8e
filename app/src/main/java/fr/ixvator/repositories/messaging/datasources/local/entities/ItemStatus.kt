/*
 * Three states of an item: active, deleted or paused.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

enum class ItemStatus{
    ACTIVE,
    DELETED,
    PAUSED
}
