/*
 * Shows the report-success content inside a full-size dialog host. Both the dismiss action and the
 * content callback are routed to the caller's onNavigation handler.
 */
package app.userreport.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.accountpassword.ui.SearchResultsContentLambda
import app.compose.lambdas.DialogComponents
import app.zalrarix.ui.NavigationEventsLambda
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

/**
 * The tag string is the simple class name of the Success submit event.
 */
internal val successEventName: String = SubmitReportEvent.Success::class.simpleName.toString()

@Composable
fun UserReportScreen(modifier: Modifier = Modifier, onNavigation: (NavigationEvent) -> Unit) {
  var containerModifier = modifier.testTag(successEventName).fillMaxSize()

  // Keyed on onNavigation, so the dismiss wrapper is rebuilt only when that callback changes.
  var onDismiss = remember(onNavigation) {
    NavigationEventsLambda(onNavigate = onNavigation)
  }
  DialogComponents.DialogHost(
    onDismiss = onDismiss,
    content = SearchResultsContentLambda(callback = onNavigation),
    modifier = containerModifier,
  ) {
    UserReportSuccessContent()
  }
}
