package app.lanmetra.creation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/** The view of a fragment's onCreateView that shows [content]; its composition ends with the fragment's view. */
@JvmName("composeHostOfFragment")
fun Fragment.ComposeHost(content: @Composable () -> Unit): ComposeView = ComposeHost(this, content)

fun ComposeHost(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    ComposeView(fragment.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
