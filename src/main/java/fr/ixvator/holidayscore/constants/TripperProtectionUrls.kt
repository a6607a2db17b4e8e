/*
 * Holds, as compile-time constants, the help article addresses for traveller protection on
 * cancellation, payment and insurance. The cancellation address first goes through a sign-in page.
 */
package fr.ixvator.holidayscore.constants

const val TRAVELLER_PROTECTION_URL_CANCELLATION = "https://help.example/hc/fr/signin?return_to=https%3A%2F%2Fhelp.example%2Fhc%2Ffr%2Farticles%2F360000474999-Quelles-sont-les-conditions-d-annulation-des-s%25C3%25A9jours-"
const val TRAVELLER_PROTECTION_URL_PAYMENT = "https://help.example/hc/fr/articles/360000463940-Le-service-de-r%C3%A9servation-en-ligne-pour-les-voyageurs"
const val TRAVELLER_PROTECTION_URL_INSURANCE = "https://help.example/hc/fr/articles/6999179632402-Que-faire-en-cas-de-probl%C3%A8me-"
