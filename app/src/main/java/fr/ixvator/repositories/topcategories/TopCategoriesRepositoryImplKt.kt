/*
 * Holds the preferences key under which the top categories ETag is stored.
 */
@file:JvmName("TopCategoriesRepositoryImplKt")

package fr.ixvator.repositories.topcategories

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val TOP_CATEGORIES_ETAG_KEY = "top_categories_etag_key"
