/*
 * Gives an injectable implementation that keeps every flag and function at its interface default.
 */
package fr.ixvator.brandconfig

import javax.inject.Inject

class BrandConfigurationDefault @Inject constructor() : BrandConfigurationDefaults
