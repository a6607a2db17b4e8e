/*
 * Launches a customer-service web view for a URL with a list of cookies, through an injected
 * navigator. Whatever the opened screen returns is ignored, so callers only learn that it was
 * closed.
 */
package fr.ixvator.features.proorders.ui.orders

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.libraries.customerservicewebview.Cookie
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import javax.inject.Inject

class OpenDetailsContract @Inject constructor(
    private val customerServiceWebViewNavigator: CustomerServiceWebViewNavigator,
) : ActivityResultContract<OpenDetailsContract.Input, Unit?>() {

    class Input(val url: String, val cookies: List<Cookie>)

    override fun createIntent(context: Context, input: Input) =
        customerServiceWebViewNavigator.newIntent(
            context,
            input.url,
            cookies = input.cookies,
        )

    /**
     * Both resultCode and the intent are ignored, and the result is always Unit, never null. A
     * cancelled or failed launch looks the same as a normal return.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
