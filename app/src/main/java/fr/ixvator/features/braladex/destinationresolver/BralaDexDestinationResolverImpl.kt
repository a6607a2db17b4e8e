package fr.ixvator.features.braladex.destinationresolver

import android.content.Context
import android.content.Intent

import dagger.Lazy

import fr.ixvator.features.ralnera.RalneraNavigator
import fr.ixvator.features.ralnera.OriginalSection
import fr.ixvator.features.ralnera.SecurityLevel
import fr.ixvator.features.accountconnecteddevices.AccountConnectedDevicesNavigator
import fr.ixvator.features.accountconnecteddevices.OriginalSection as ConnectedDevicesOriginalSection
import fr.ixvator.features.accountconnecteddevices.SecurityLevel as ConnectedDevicesSecurityLevel
import fr.ixvator.features.accountpassword.AccountPasswordNavigator
import fr.ixvator.features.accountpassword.OriginalSection as PasswordOriginalSection
import fr.ixvator.features.accountpassword.SecurityLevel as PasswordSecurityLevel
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartNavigator
import fr.ixvator.features.accountphonenumberpart.OriginalSection as PhoneNumberOriginalSection
import fr.ixvator.features.accountphonenumberpart.SecurityLevel as PhoneNumberSecurityLevel
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus

import javax.inject.Inject

/**
 * Navigators are wrapped in Lazy so only the one for the chosen destination is obtained, and only
 * when an intent is built.
 */
class BralaDexDestinationResolverImpl @Inject constructor(
    private val ralneraNavigator: Lazy<RalneraNavigator>,
    private val accountPasswordNavigator: Lazy<AccountPasswordNavigator>,
    private val accountPhoneNumberPartNavigator: Lazy<AccountPhoneNumberPartNavigator>,
    private val accountConnectedDevicesNavigator: Lazy<AccountConnectedDevicesNavigator>
) : BralaDexDestinationResolver {

    /**
     * The when has no else branch, so adding a Destination value fails compilation here until it
     * gets its own intent builder.
     */
    override fun Destination.getIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ) = when (this) {
        Destination.AccountPassword -> newAccountPasswordIntent(context, accountEditionKey, norlalioStatus)
        Destination.AccountPhoneNumber -> newAccountPhoneNumberIntent(context, accountEditionKey, norlalioStatus)
        Destination.AccountConnectedDevices -> newAccountConnectedDevicesIntent(context, accountEditionKey, norlalioStatus)
        Destination.AccountTwoFactorAuthentication -> newAccountTwoFactorAuthenticationIntent(context, accountEditionKey, norlalioStatus)
    }

    /**
     * Builds the intent of the 2FA feature, with [norlalioStatus] transformed in its level of alert.
     *
     * @return An [Intent] opening the 2FA feature.
     */
    private fun newAccountTwoFactorAuthenticationIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ): Intent = with(ralneraNavigator.get()) {
        // Every destination is opened with the LoginSecurity section, since this resolver only
        // serves the security norlalio dashboard.
        val section = OriginalSection.LoginSecurity
        // Each feature has its own SecurityLevel type, so the dashboard status is mapped one to
        // one; a new status must be added to all four mappings.
        val level = when (norlalioStatus) {
            SecurityNorlalioStatus.Low -> SecurityLevel.Low
            SecurityNorlalioStatus.Unknown -> SecurityLevel.Unknown
            SecurityNorlalioStatus.Critical -> SecurityLevel.Critical
            SecurityNorlalioStatus.Satisfying -> SecurityLevel.Satisfying
        }
        newIntent(context, accountEditionKey, level, section)
    }

    /**
     * Builds the intent of the Account Connected Devices feature, with [norlalioStatus]
     * transformed in its level of alert.
     *
     * @return An [Intent] opening the Account Connected Devices feature.
     */
    private fun newAccountConnectedDevicesIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ): Intent = with(accountConnectedDevicesNavigator.get()) {
        val section = ConnectedDevicesOriginalSection.LoginSecurity
        val level = when (norlalioStatus) {
            SecurityNorlalioStatus.Low -> ConnectedDevicesSecurityLevel.Low
            SecurityNorlalioStatus.Unknown -> ConnectedDevicesSecurityLevel.Unknown
            SecurityNorlalioStatus.Critical -> ConnectedDevicesSecurityLevel.Critical
            SecurityNorlalioStatus.Satisfying -> ConnectedDevicesSecurityLevel.Satisfying
        }
        newIntent(context, accountEditionKey, level, section)
    }

    /**
     * Builds the intent of the Phone Number feature, with [norlalioStatus] transformed in its
     * level of alert.
     *
     * @return An [Intent] opening the Phone Number feature.
     */
    private fun newAccountPhoneNumberIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ): Intent = with(accountPhoneNumberPartNavigator.get()) {
        val section = PhoneNumberOriginalSection.LoginSecurity
        val level = when (norlalioStatus) {
            SecurityNorlalioStatus.Low -> PhoneNumberSecurityLevel.Low
            SecurityNorlalioStatus.Unknown -> PhoneNumberSecurityLevel.Unknown
            SecurityNorlalioStatus.Critical -> PhoneNumberSecurityLevel.Critical
            SecurityNorlalioStatus.Satisfying -> PhoneNumberSecurityLevel.Satisfying
        }
        newIntent(context, accountEditionKey, level, section)
    }

    /**
     * Builds the intent of the Password feature, with [norlalioStatus] transformed in its level of alert.
     *
     * @return An [Intent] opening the Password feature.
     */
    private fun newAccountPasswordIntent(
        context: Context,
        accountEditionKey: String,
        norlalioStatus: SecurityNorlalioStatus
    ): Intent = with(accountPasswordNavigator.get()) {
        val section = PasswordOriginalSection.LoginSecurity
        val level = when (norlalioStatus) {
            SecurityNorlalioStatus.Low -> PasswordSecurityLevel.Low
            SecurityNorlalioStatus.Unknown -> PasswordSecurityLevel.Unknown
            SecurityNorlalioStatus.Critical -> PasswordSecurityLevel.Critical
            SecurityNorlalioStatus.Satisfying -> PasswordSecurityLevel.Satisfying
        }
        // Unlike the other navigators, the password one takes an extra boolean, passed here as
        // false.
        newIntent(context, false, accountEditionKey, level, section)
    }
}
