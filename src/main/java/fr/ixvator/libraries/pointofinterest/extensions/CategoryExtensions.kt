package fr.ixvator.libraries.pointofinterest.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import fr.ixvator.libraries.pointofinterest.Category

/**
 * Returns the category drawable
 */
public fun Category.drawable(
    resources: Resources
): Drawable {
    return resources.getDrawable(icon, null)
}

/**
 * Flattens the [Collection] of [Category] and returns a set of
 * all the values of each category.
 */
public fun Collection<Category>.flatten(): Set<Category> {
    // Duplicates shared between categories collapse into one entry, and an empty collection yields
    // an empty set.
    return flatMap {
        it.values()
    }.toSet()
}
