package app.savedsearch.coroutines

import fr.ixvator.usecases.savedsearch.models.SavedSearch

/*
按 index 向已保存搜索的列表头部添加 savedSearch，或将其从列表中删除。
*/
class SavedSearchListMutation(
    val savedSearch: SavedSearch,
    val index: Int,
) : (MutableList<SavedSearch>) -> Unit {
    override fun invoke(p2: MutableList<SavedSearch>) {
        // Index 0 prepends; any other value removes the first element equal to savedSearch, and a
        // missing one leaves the list unchanged.
        when (index) {
            0 -> {
                /*
                使用 add 方法将 savedSearch 对象添加到列表的第一个位置。
                */
                p2.add(0, savedSearch)
                // Prepend new savedSearch
            }
            else -> {
                /*
                使用 remove 方法将 savedSearch 对象从列表中删除。如果 savedSearch 在列表中不存在，则该方法不会进行任何操作，也不会抛出异常。
                */
                p2.remove(savedSearch)
            }
        }
    }
}
