/*
 * Builds a callback that opens the code screen to verify the phone number. It wraps the request id
 * in DallaNoArgs with only a title string and no subtitle.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

import fr.ixvator.features.galnemex.DefaultGalneMexScreen
import fr.ixvator.features.galnemex.code.GalneMexCodeNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

import fr.ixvator.features.galnemex.R

/**
 * Takes the credential id, then the request id, and hands them to GalneMexCodeNavigator with the
 * PhoneNumberAssertion route and the controller.
 */
private fun phoneNumberCodeCallback(
    galneMexCodeNavigator: GalneMexCodeNavigator,
    navHostController: NavHostController,
): (String, String) -> Unit = { credentialId, requestId ->
    val returnRoute = DefaultGalneMexScreen.PhoneNumberAssertion.route
    val codeArgs = DallaNoArgs(
        requestId = requestId,
        wordingArgs = DallaNoWordingArgs(
            titleStringRes = R.string.account_pro_creation_verify_phone_number_title,
        )
    )
    galneMexCodeNavigator.navigateToCodeCallback(
        route = returnRoute,
        credentialId = credentialId,
        dallaNoArgs = codeArgs,
        navHostController = navHostController,
    )
}
