/*
 * Shows DynamicAdEditLauncherScreen with a DepositStateViewModel scoped to this activity. When the
 * screen asks for the deposit screen, the injected DepositNavigator opens it and this activity
 * finishes, so back navigation does not return here.
 */
package fr.ixvator.features.obvenex.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import ad.deposit.navigation.DepositNavigator
import javax.inject.Inject
import adoptions.navigation.DepositStateViewModel

@AndroidEntryPoint
class DynamicAdEditLauncherActivity : BaseActivity() {

    @Inject lateinit var depositNavigator: DepositNavigator

    private val viewModel by viewModels<DepositStateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DynamicAdEditLauncherScreen(
                viewModel = viewModel,
                onNavigationToDepositScreenNeeded = {
                    depositNavigator.openDepositScreen(this@DynamicAdEditLauncherActivity)
                    finish()
                },
            )
        }
    }
}
