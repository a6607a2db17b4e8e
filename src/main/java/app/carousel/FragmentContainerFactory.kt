/*
 * Builds a FragmentContainerView for a given context, gives it either fixedId or an id from
 * idProvider.O(), stores it in viewState, then calls onAttached with the view, fragmentManager and
 * id. When useFixedId is false, O() is read twice.
 */
package app.carousel

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class FragmentContainerFactory(
    val useFixedId: Boolean,
    val fixedId: Int,
    val idProvider: MutableIntState,
    val viewState: MutableState<View?>,
    val onAttached: (View, FragmentManager, Int) -> Unit,
    val fragmentManager: FragmentManager
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val view: View = FragmentContainerView(context).apply {
            id = if (useFixedId) fixedId else idProvider.O()
        }
        // Stored before onAttached runs, so the callback already sees this view in viewState.
        viewState.value = view
        val containerId = if (useFixedId) fixedId else idProvider.O()
        onAttached(view, fragmentManager, containerId)
        return view
    }
}
