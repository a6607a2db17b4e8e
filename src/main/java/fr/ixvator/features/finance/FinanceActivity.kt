/*
 * Shows a Compose finance screen and passes the Hilt-injected Navigator to FinanceScreen.
 */
package fr.ixvator.features.finance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import ad.deposit.navigation.DepositNavigator
import navigation.Navigator
import javax.inject.Inject

@AndroidEntryPoint
class FinanceActivity : ComponentActivity() {

    @Inject
    internal lateinit var injector: Navigator

    @Inject
    lateinit var navigator: DepositNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt fills the injected fields during super.onCreate, so injector is set before this
        // content is composed.
        setContent {
            FinanceScreen(injector = injector)
        }
    }
}
