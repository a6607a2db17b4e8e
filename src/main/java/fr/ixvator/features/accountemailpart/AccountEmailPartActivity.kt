/*
 * Hosts the account email screen in an activity that Hilt injects and that draws its content with
 * Compose.
 */
package fr.ixvator.features.accountemailpart

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountEmailPartActivity : k.k_2() {

    @Inject
    lateinit var accountEmailPartHandler: AccountEmailPartHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the activity is created
        Sh.b.h(this)
        super.onCreate(savedInstanceState)

        setContent {
            // Back click ends this activity, returning to whatever screen launched it.
            AccountEmailPartScreen(onBackClick = ::finish)
        }
    }
}
