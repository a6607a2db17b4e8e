/*
 * Holds three fixed web addresses of help articles, one each for payment, cancellation and
 * insurance topics, kept as module-internal compile-time constants.
 */
package fr.ixvator.holidayscore.constants

internal const val TRAVELLER_PROTECTION_URL_PAYMENT = "https://assistance.marketplace.example/hc/fr/articles/360000463940-Le-service-de-r%C3%A9servation-en-ligne-pour-les-voyageurs"
internal const val TRAVELLER_PROTECTION_URL_CANCELLATION = "https://assistance.marketplace.example/hc/fr/articles/360000474999-Quelles-sont-les-conditions-d-annulation-des-s%25C3%25A9jours-"
internal const val TRAVELLER_PROTECTION_URL_INSURANCE = "https://assistance.marketplace.example/hc/fr/articles/6999179632402-Que-faire-en-cas-de-probl%C3%A8me-"
