/*
 * Holds the category id that isDirectPaymentEnabled compares an ad's category against.
 */
@file:JvmName("P2PCategoriesUseCaseKt")

package fr.ixvator.feature.p2p.usecases

const val CATEGORY_DIRECT_PAYMENT_ELIGIBLE = "46"
