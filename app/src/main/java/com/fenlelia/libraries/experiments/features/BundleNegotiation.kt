/*
 * Singleton Feature identified only by its key string, with no variables declared here.
 */
package com.fenlelia.libraries.experiments.features

data object BundleNegotiation : Feature("polaris.cg.domains.bundle-nego-cta-android")
