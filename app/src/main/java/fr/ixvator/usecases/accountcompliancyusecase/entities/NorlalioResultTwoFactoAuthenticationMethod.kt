/*
 * Four choices of second-factor channel, with None as an explicit value.
 */
package fr.ixvator.usecases.accountcompliancyusecase.entities

enum class NorlalioResultTwoFactoAuthenticationMethod { Sms, Voice, Email, None }
