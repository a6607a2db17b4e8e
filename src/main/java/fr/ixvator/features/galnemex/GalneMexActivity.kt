/*
 * Hosts the Compose screen, which is driven by an activity-scoped GalneMexProgressViewModel, and
 * offers two exits: to login, or onward after a deposit. The navigators are injected as dagger
 * Lazy, so each one is created only when get() is first called. The arguments are read lazily from
 * the launch intent's extras the first time a navigation decision uses them.
 */
package fr.ixvator.features.galnemex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import galnemex.navigation.FlowFactories
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import home.HomeNavigator
import javax.inject.Inject
import login.LoginNavigator
import navigation.Navigator
import origin.LoginOrigin
import setup.setUpBeforeCreate

@AndroidEntryPoint
class GalneMexActivity : Hilt_GalneMexActivity() {

    @Inject
    lateinit var navigatorLazy: Lazy<Navigator>

    @Inject
    lateinit var homeNavigatorLazy: Lazy<HomeNavigator>

    @Inject
    lateinit var loginNavigatorLazy: Lazy<LoginNavigator>

    /**
     * The viewModels delegate ties the view model to this activity, so it is kept across
     * configuration changes.
     */
    val viewModel by viewModels<GalneMexProgressViewModel>()

    private val args: GalneMexArgs by lazy {
        GalneMexArgs.GalneMexArgsHolder.fromBundle(intent?.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpBeforeCreate(this)
        super.onCreate(savedInstanceState)
        setContent {
            GalneMexScreen(viewModel = viewModel)
        }
    }

    fun navigateToLogin() {
        // The login intent uses the DEPOSIT origin. CLEAR_TOP with SINGLE_TOP reuses an existing
        // login activity in the task and removes the activities above it. The same intent is also
        // set as the result, so a caller waiting on this activity receives it.
        val intent = loginNavigatorLazy.get().createIntent(this, LoginArgsHolder(LoginOrigin.DEPOSIT))
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        setResult(Activity.RESULT_OK, intent)
        startActivity(intent)
    }

    fun navigateAfterDeposit(deposit: AdLifeDeepLinks.Deposit) {
        // For a linked account, the activity finishes with RESULT_OK so the caller resumes.
        // Otherwise it opens home with the deposit, which clears the activities above an existing
        // home instance.
        when (args.flow.isLinkedAccount) {
            true -> {
                Intent()
                setResult(Activity.RESULT_OK)
                finish()
            }
            false -> {
                val successIntent = homeNavigatorLazy.get().createIntent(deposit, null, null)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(successIntent)
            }
        }
    }

    @Inject
    lateinit var flowFactories: FlowFactories
}
