/*
 * Hosts the account-type selection screen in Compose and forwards a completed GalneMex flow's
 * result to its own caller. onCreate runs ScreenSetup.prepare before super.onCreate, then sets the
 * content with a success handler bound to this Activity.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountCreationTypeContent
import accounttype.AccountCreationTypeSelectionArgs
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import base.GeneratedActivity
import javax.inject.Inject
import provider.Navigator
import sdk.ScreenSetup

class AccountCreationTypeSelectionActivity : GeneratedActivity(8) {

    @Inject
    internal lateinit var galneMexNavigator: Navigator

    @Inject
    internal lateinit var accountCreationNavigator: Navigator

    /**
     * Read lazily on first access; a missing extra throws IllegalArgumentException with this
     * message.
     */
    val args: AccountCreationTypeSelectionArgs by lazy {
        requireNotNull(intent.getParcelableExtra<AccountCreationTypeSelectionArgs>("extra_args")) {
            "This Activity requires an `AccountCreationTypeSelectionArgs` to be launched with"
        }
    }

    /**
     * A Lazy object rather than a delegate, so callers read .value; a present extra that is not a
     * string makes !! throw.
     */
    val lazyLinkedAccount = lazy {
        if (intent.hasExtra("extra_linked_account")) {
            intent.getStringExtra(
                "extra_linked_account"
            )!!
        } else {
            null
        }
    }

    /**
     * Registered as a field so it exists before the Activity starts; any result other than
     * RESULT_OK leaves this screen open.
     */
    internal val galneMexLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenSetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContent {
            AccountCreationTypeContent(onSuccess = AccountCreationSuccessHandler(this))
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
