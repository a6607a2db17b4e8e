/*
 * The default parent category for tracking is the vehicles category id as a string.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.categories.CategoryId

internal val DEFAULT_PARENT_CATEGORY_ID: String = CategoryId.Vehicules.toString()
