/*
 * Gathers small UI and platform helpers: a navigation host that opens the conformity validation
 * graph, a status label composable, and a lookup of the app's no-backup directory. The three do
 * not call each other, and each is used on its own.
 */
package app.ui.compose15

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.colors.LocalDefaultColor
import app.models.StatusLabelModel
import com.fenlelia.spark.components.text.Text
import app.theme.attrs.LocalAppTypography
import java.io.File

@Composable
internal fun addConformityValidationDestination(
    purchaseIdArgument: String,
    navController: NavHostController,
    onCloseConformityValidationFlow: () -> Unit,
    startQuabeZaFlow: (Purchase.Id) -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
    startDestination: String = "conformity_validation_route/{purchase_id_arg}",
) {
    // The host starts on the route template given by startDestination. conformityValidationGraph
    // registers the destinations inside it and gets the same navController, so those destinations
    // navigate within this host. purchaseIdArgument is handed to the graph rather than put into
    // the route here.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        conformityValidationGraph(
            purchaseIdArgument = purchaseIdArgument,
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            startQuabeZaFlow = startQuabeZaFlow,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            onOpenSettings = onOpenSettings,
            navController = navController,
        )
    }
}

@Composable
fun StatusLabel(model: StatusLabelModel, modifier: Modifier = Modifier) {
    // Falls back to the ambient color when the model has no parsable color.
    val color = model.backgroundColor.colorString?.toColorIntOrNull()
        ?: LocalDefaultColor.current.toArgb()
    // The padding has no end inset, so text can run to the right edge. Past five lines it is cut
    // with an ellipsis.
    Text(text = model.label,
         modifier = modifier
             .fillMaxWidth()
             .wrapContentHeight()
             .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
         color = Color(color),
         overflow = TextOverflow.Ellipsis,
         maxLines = 5,
         style = LocalAppTypography.current.title)
}

/**
 * Android leaves files under this directory out of its automatic backup.
 */
fun getNoBackupDir(context: Context): File = context.noBackupFilesDir
