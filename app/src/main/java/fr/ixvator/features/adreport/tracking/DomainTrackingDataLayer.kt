/*
 * Builds the page-load datalayer, a map with five keys. action_value always maps to null, and
 * cat_id is null when the ad has no category.
 */
package fr.ixvator.features.adreport.tracking

import fr.ixvator.core.ad.Ad

fun buildDatalayer(
    project: Project,
    step: Step,
    action: Action,
    ad: Ad
): Map<String, Any?> = listOfNotNull<DataLayerEntry>(
    DataLayerEntry.ProjectName(project),
    DataLayerEntry.StepName(step),
    DataLayerEntry.ActionEntry(action),
    DataLayerEntry.ActionValueEntry(null),
    DataLayerEntry.Category(ad.category?.id)
).associate { it.entry }

internal fun DataLayerEntry.key(): String = entry.first
internal fun DataLayerEntry.value(): Any? = entry.second
