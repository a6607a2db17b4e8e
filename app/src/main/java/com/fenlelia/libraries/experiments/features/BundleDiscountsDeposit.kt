/*
 * Singleton Feature keyed by the string below, usable wherever a Feature is expected.
 */
package com.fenlelia.libraries.experiments.features

data object BundleDiscountsDeposit : Feature("polaris.cg.domains.discount-deposit-android")
