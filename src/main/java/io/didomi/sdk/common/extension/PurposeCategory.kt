package io.didomi.sdk.common.extension

import io.didomi.sdk.purpose.common.model.PurposeCategory

/**
 * Removes the invalid or duplicated purposes and categories, the invalid or duplicated children,
 * and the categories that do not have any children left.
 *
 * @return the sanitized list of [PurposeCategory].
 */
fun MutableList<PurposeCategory>.sanitize(): List<PurposeCategory> {
    val disabledPurposes = mutableSetOf<String>()
    val disabledCategories = mutableSetOf<String>()
    val purposeCategoriesToDelete = mutableListOf<PurposeCategory>()

    // Order matters: the first valid occurrence of an ID is kept, and later duplicates are
    // dropped.
    forEach { category ->
        val type = category.type()
        if (!isPurposeCategoryAllowed(
                category,
                disabledCategories,
                disabledPurposes
            )
        ) {
            purposeCategoriesToDelete.add(category)
            return@forEach
        }

        // Remember the IDs already kept so that duplicates are removed
        when (type) {
            PurposeCategory.Type.Purpose -> disabledPurposes.add(category.purposeId)
            PurposeCategory.Type.Category -> disabledCategories.add(category.id)
            else -> {}
        }

        val to = mutableListOf<PurposeCategory>()
        category.children.forEach { item ->
            if (!isChildCategoryAllowed(
                    item,
                    disabledPurposes
                )
            ) {
                to.add(item)
            } else {
                // Kept child purposes share the set with top-level purposes, so a purpose ID
                // survives only once across the whole tree.
                disabledPurposes.add(item.purposeId)
            }
        }
        // Children are removed after the loop because removing them while iterating would throw
        // ConcurrentModificationException.
        category.children.removeAll(to)

        // Purposes carry no required children and stay. A category left without children is
        // dropped.
        if (category.children.isEmpty() && type != PurposeCategory.Type.Purpose) {
            purposeCategoriesToDelete.add(category)
        }
    }

    // Removal is deferred for the same iteration reason. The receiver itself is shrunk, and a copy
    // is returned.
    removeAll(purposeCategoriesToDelete)
    return toList()
}

fun PurposeCategory.type() = PurposeCategory.Type.fromString(typeAsString)

/**
 * Checks if the item IDs are valid for its type and not already present in the given sets.
 * @return true if the item can be kept.
 */
private fun isPurposeCategoryAllowed(
    item: PurposeCategory,
    disabledCategories: Set<String>,
    disabledPurposes: Set<String>
): Boolean {
    return when (item.type()) {
        // A purpose needs an empty id and a non-empty purposeId. A category needs the reverse.
        PurposeCategory.Type.Purpose -> if (item.id.isNotEmpty() || item.purposeId.isEmpty()) {
            false
        } else {
            !disabledPurposes.contains(item.purposeId)
        }
        PurposeCategory.Type.Category -> if (item.id.isEmpty() || item.purposeId.isNotEmpty()) {
            false
        } else {
            !disabledCategories.contains(item.id)
        }
        PurposeCategory.Type.Unknown -> false
    }
}

/**
 * Checks if the child item is a valid purpose that is not already present in the given set.
 * @return true if the child item can be kept.
 */
private fun isChildCategoryAllowed(
    item: PurposeCategory,
    disabledPurposes: Set<String>
): Boolean {
    return when (item.type()) {
        PurposeCategory.Type.Purpose -> if (item.id.isNotEmpty() || item.purposeId.isEmpty()) {
            false
        } else {
            !disabledPurposes.contains(item.purposeId)
        }
        // Nested categories are always dropped, so only one level of nesting survives.
        PurposeCategory.Type.Category -> false
        PurposeCategory.Type.Unknown -> false
    }
}
