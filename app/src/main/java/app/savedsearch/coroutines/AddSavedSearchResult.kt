package app.savedsearch.coroutines

import fr.ixvator.usecases.savedsearch.models.SavedSearch

/*
添加已保存搜索的结果。
*/
data class AddSavedSearchResult(
    val savedSearch: SavedSearch,
)
