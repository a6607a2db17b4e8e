/*
 * Shows the account personal data treatment page as a dialog whose whole view is Compose content.
 * onCreateView wraps the page body in the app theme and a scaffold, gives it a top bar with a
 * close icon that dismisses the fragment, and passes each link the body reports to the context's
 * openUrlInTab.
 */
package fr.ixvator.features.accountpersonaldatatreatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal class AccountPersonalDataTreatmentDialogFragment : DialogFragment() {

    /**
     * DialogFragment reads this style when it builds its dialog, so it sets how this page's window
     * looks.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.DesignFullScreenDialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    // The scaffold's padding goes on before the fixed 16 dp. For example, if the
                    // scaffold reports 56 dp of top padding, the body starts 72 dp from the top.
                    Scaffold(
                        topBar = {
                            TopAppBar()
                        },
                        content = { paddingValues ->
                            val context = requireContext()
                            AccountPersonalDataTreatment(
                                onLinkClicked = { url ->
                                    context.openUrlInTab(url)
                                },
                                modifier = Modifier
                                    .padding(paddingValues = paddingValues)
                                    .padding(all = 16.dp)
                            )
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun TopAppBar() {
        // With title and actions arguments, this call resolves to the imported library TopAppBar
        // rather than to this no-argument member. The title slot is left empty.
        TopAppBar(
            title = {},
            actions = {
                EmphasizeDisable {
                    // A bound reference to dismiss closes the dialog. The test tag lets UI tests
                    // find the close icon.
                    IconButton(
                        onClick = this@AccountPersonalDataTreatmentDialogFragment::dismiss,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_24dp),
                                contentDescription = stringResource(R.string.ad_accountpersonaldatatreatment_action_close),
                                modifier = Modifier.testTag(tag = "close-button")
                            )
                        }
                    )
                }
            }
        )
    }
}
