/*
 * Forwards its captured keyword, which may be null, to the view model, ignoring the argument.
 */
package app.ads.ui2

class KeywordSearchLambda(
    private val viewModel: SearchFiltersViewModel,
    private val keyword: String?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        viewModel.updateSearchKeyword(keyword)
    }
}
