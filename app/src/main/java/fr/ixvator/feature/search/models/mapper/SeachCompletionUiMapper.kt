package fr.ixvator.feature.search.models.mapper

import fr.ixvator.feature.search.models.SearchCompletionUi
import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion

/**
 * Keeps the Java-visible name the same as the Kotlin function name; copies text and
 * categoryId.
 */
@JvmName("SearchCompletionUiMapper")
fun SearchCompletionUiMapper(searchCompletion: SearchCompletion): SearchCompletionUi = SearchCompletionUi(
    text = searchCompletion.text,
    categoryId = searchCompletion.categoryId
)
