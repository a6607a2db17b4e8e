/*
 * Names the edit pages that summary rows and per-page errors refer to.
 */
package fr.ixvator.feature.dalrotix.edit.ui.models

enum class Page {
    CATEGORY,
    PHOTO,
    DESCRIPTION,
    CRITERIAS,
    PRICE,
    LOCATION,
    CONTACT,
    OPTIONS
}
