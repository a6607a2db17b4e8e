/*
 * Hosts a Compose inbox screen in a Hilt-injected activity and turns the screen's callbacks into
 * navigation. onCreate enables edge-to-edge, starts a performance trace and sets
 * InboxScreenContent as the content. Login requests go to LoginNavigator, while thread and search
 * requests go through ActionDispatcher. onDestroy cancels the trace by the same name. Hilt injects
 * the lateinit fields during super.onCreate, which runs before any of them is read here.
 */
package fr.ixvator.features.messaginginbox

import actions.ActionDispatcher
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import login.LoginNavigator
import routing.AppNavigator
import tracing.PerfTraceManager

@AndroidEntryPoint
public class InboxActivity : AppCompatActivity() {

    @Inject
    public lateinit var navigator: AppNavigator

    @Inject
    public lateinit var actionDispatcher: ActionDispatcher

    @Inject
    public lateinit var loginNavigator: LoginNavigator

    @Inject
    public lateinit var traceReporter: PerfTraceManager

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up for edge-to-edge drawing before any
        // content is created.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This name string must match the one passed to cancelTrace in onDestroy, or the cancel
        // will target a different trace.
        traceReporter.startTrace("messaging_compose_inbox_activity_content")

        setContent {
            // The login callback forwards the deeplinkPath given by the screen and uses this
            // activity as context, with fromActivity = true. The thread callback wraps the id in
            // ShowMessageThread, and the search callback dispatches ShowCategories with no
            // argument.
            InboxScreenContent(
                navigateToLogin = { deeplinkPath ->
                    loginNavigator.startLoginActivity(
                        context = this,
                        trigger = LoginTrigger.SECURITY,
                        message = R.string.login_message_feature_access_blocked,
                        deeplinkPath = deeplinkPath,
                        fromActivity = true
                    )
                },
                navigateToMessageThread = { id ->
                    actionDispatcher.execute(ShowMessageThread(id))
                },
                navigateToSearchScreen = {
                    actionDispatcher.execute(ShowCategories)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        traceReporter.cancelTrace("messaging_compose_inbox_activity_content")
    }
}
