/*
 * Common contract for search entries that expose a nullable display label.
 */
package fr.ixvator.feature.search.entities

interface SearchElement {
    val searchElementLabel: String?
}
