/*
 * Declares the local authentication flags as a sealed hierarchy over FeatureFlag, so a when over
 * AuthentFeatureFlags can list every flag, and new flags must be declared in this package and
 * module. Each object forwards a description and an enabled-by-default value, which is false
 * unless the object passes true.
 */
package fr.ixvator.config.entity

sealed class AuthentFeatureFlags(
    description: String,
    isEnabledByDefault: Boolean = false
) : FeatureFlag(description, isEnabledByDefault) {

    /**
     * These are plain objects, not data objects, so toString prints the class name with a hash
     * code.
     */
    object UseDatastoreForAccessToken : AuthentFeatureFlags(
        description = "Utilisation de DataStore pour le stockage de l'accessToken et du refreshToken",
    )

    object UseKotlinSerializationForUserParsing : AuthentFeatureFlags(
        description = "Use KotlinX Serialization for User model parsing"
    )

    object GalneMex : AuthentFeatureFlags(
        description = "Enable GalneMex. Use a F.F / R.F.F to “brandly“ and gradually enable it"
    )

    object VerifiedPhoneNumberUsageCloseAccount : AuthentFeatureFlags(
        description = "Shows a text / button to close account on VerifiedPhoneNumberUsage"
    )

    object PolarisMigrationHandler : AuthentFeatureFlags(
        description = "Enable PolarisMigrationHandler"
    )

    object GoogleSignIn : AuthentFeatureFlags(
        description = "Support Google Sign In on Login Screen"
    )

    object RedesignedLoginPage : AuthentFeatureFlags(
        description = "Access redesigned Login page"
    )

    object CollectKbisOnAdDeposit : AuthentFeatureFlags(
        description = "Display a blocking screen on Ad-Deposit if user typology requires a KBIS"
    )

    /**
     * This is the only flag in this class that passes isEnabledByDefault = true; every other one
     * keeps the false default.
     */
    object KbisHandlerMlKitDocumentScanner : AuthentFeatureFlags(
        description = "Use MLKitDocumentScanner Library on KbisPicker",
        isEnabledByDefault = true
    )

    object AccountCreatorGatewayV2 : AuthentFeatureFlags(
        description = "Use V2 of AccountCreatorGateway"
    )
}
