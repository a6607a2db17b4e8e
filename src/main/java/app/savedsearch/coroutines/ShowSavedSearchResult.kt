package app.savedsearch.coroutines

import fr.ixvator.usecases.savedsearch.models.SavedSearch

/*
显示已保存搜索的结果列表。
*/
data class ShowSavedSearchResults(
    val savedSearch: SavedSearch,
) : SavedSearchesEvent
