/*
 * Builds the dialog body: a Scaffold inside LighthouseTheme, whose top bar takes its title and
 * close icon from prebuilt composable lambdas. Each link the body reports is opened with
 * openUrlInTab on the current context.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The content of [RenriRaPersonalDataTreatmentDialogFragment]: a top bar whose close icon dismisses
 * the dialog, over [RenriRaPersonalDataTreatment], whose links open in a browser tab (as the
 * account form of this dialog, `AccountPersonalDataTreatmentDialogFragment`, does).
 */
@Composable
internal fun PersonalDataTreatmentContent(dialogFragment: RenriRaPersonalDataTreatmentDialogFragment) {
    // The close icon calls dismiss on the fragment passed in, so this content keeps a reference to
    // that fragment while it is composed.
    LighthouseTheme {
        // The body is padded first by the scaffold's paddingValues, which keep it clear of the top
        // bar, then by 16 dp inside that inset.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ComposableSingletonsRenriRaPersonalDataTreatmentDialogFragmentKt.lambda1,
                    actions = {
                        IconButton(
                            onClick = dialogFragment::dismiss,
                            content = ComposableSingletonsRenriRaPersonalDataTreatmentDialogFragmentKt.lambda2,
                        )
                    },
                )
            },
            content = { paddingValues ->
                val context = LocalContext.current
                RenriRaPersonalDataTreatment(
                    onLinkClicked = { url -> context.openUrlInTab(url) },
                    modifier = Modifier
                        .padding(paddingValues = paddingValues)
                        .padding(all = 16.dp),
                )
            },
        )
    }
}
