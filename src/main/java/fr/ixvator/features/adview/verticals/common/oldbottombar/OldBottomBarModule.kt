/*
 * Dagger module with no bindings of its own. It only pulls in FeatureEligibilityUseCaseModule's
 * bindings.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import dagger.Module
import fr.ixvator.usecases.featureeligibility.injection.FeatureEligibilityUseCaseModule

@Module(
    includes = [
        FeatureEligibilityUseCaseModule::class
    ]
)
abstract class OldBottomBarModule
