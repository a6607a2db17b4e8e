package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

import fr.ixvator.features.galnemex.DefaultGalneMexScreen

/**
 * The code string is ignored. getBackStackEntry throws if PhoneNumber is not on the back stack, so
 * this must run only from inside that flow.
 */
private fun phoneNumberCodeResultCallback(navHostController: NavHostController): (String) -> Unit = { _ ->
    // Resets the code result on the phone number entry, then goes back to it
    navHostController.getBackStackEntry(DefaultGalneMexScreen.PhoneNumber.route)
        .savedStateHandle
        .set("handle:codeCallbackResult", CodeCallbackResult())
    navHostController.popBackStack(DefaultGalneMexScreen.PhoneNumber.route, false)
}
