/*
 * Builds the keyword item for one saved search and suspends while categoryRepository resolves the
 * category and the search request. When query is null, the item gets no category and no
 * searchDetails, and its text must come from name.
 */
package app.savedsearch.coroutines

import app.category.repository.CategoryRepository
import app.realestate.estimation2.SearchRequestMapper
import app.search.model.SavedSearchKeywordItem
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity

/*
将 SavedSearchEntity 转换为 SavedSearchKeywordItem：文本优先取关键词，否则取名称；分类与搜索请求通过 categoryRepository 获取。
*/
suspend fun SavedSearchEntity.toSearchDetails(
    categoryRepository: CategoryRepository,
) : SavedSearchKeywordItem {

    // A blank keyword such as " " falls through to name. With no name either, the conversion
    // throws IllegalArgumentException.
    val text = query?.filters?.keywordFilter?.text.takeIf { text ->
        text.isNullOrBlank().not()
    } ?: name
        ?: throw IllegalArgumentException("The name can't be null")

    val categoryId = query?.filters?.categoryId
    // Without a categoryId the repository is not called and the item carries a null category.
    val category = if (categoryId != null) {
        categoryRepository.getCategoryById(categoryId)
    } else {
        null
    }
    return SavedSearchKeywordItem(
        text = text,
        category = category,
        notifyCount = notifyCount,
        id = id,
        searchDetails = query?.let { SearchRequestMapper.toSearchRequestModel(it, categoryRepository) }
    )
}
