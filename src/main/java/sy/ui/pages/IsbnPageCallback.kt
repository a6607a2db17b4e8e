/*
 * Callback for the ISBN deposit fragment: type 0 finishes its activity if there is one, and any
 * other type passes the argument as an ISBN to the view model in a coroutine.
 */
package sy.ui.pages

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment
import kotlinx.coroutines.launch

class IsbnPageCallback(
    val fragment: DepositIsbnComposePageFragment,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                fragment.activity?.finish()
            }
            else -> {
                // A null or non-String argument makes this cast throw.
                val isbn = p0 as String
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onIsbnChanged(isbn)
                }
            }
        }
    }

}
