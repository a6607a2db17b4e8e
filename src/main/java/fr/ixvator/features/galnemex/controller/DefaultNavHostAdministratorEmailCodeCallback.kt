/*
 * Builds a callback that opens the code screen to verify the administrator's email. It wraps the
 * request id in DallaNoArgs with the email verification title and body strings. It then asks
 * GalneMexCodeNavigator to navigate with the credential id, passing the
 * AccountAdministratorEmailAssertion route.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

import fr.ixvator.features.galnemex.DefaultGalneMexScreen
import fr.ixvator.features.galnemex.code.GalneMexCodeNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

import fr.ixvator.features.galnemex.R

/**
 * The lambda takes the credential id first and the request id second, so callers must keep that
 * order: both are plain strings and the compiler cannot catch a swap.
 */
private fun administratorEmailCodeCallback(
    galneMexCodeNavigator: GalneMexCodeNavigator,
    navHostController: NavHostController,
): (String, String) -> Unit = { credentialId, requestId ->
    val returnRoute = DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route
    val codeArgs = DallaNoArgs(
        requestId = requestId,
        wordingArgs = DallaNoWordingArgs(
            titleStringRes = R.string.account_pro_creation_administrator_verify_email_title,
            subTitleMessageRes = R.string.account_pro_creation_administrator_verify_email_body,
        )
    )
    galneMexCodeNavigator.navigateToCodeCallback(
        route = returnRoute,
        credentialId = credentialId,
        dallaNoArgs = codeArgs,
        navHostController = navHostController,
    )
}
