/*
 * Dagger module that specializes DalroTixModule for DepositActivity and adds no members of its
 * own.
 */
package fr.ixvator.features.addeposit.ui.injection

import dagger.Module
import fr.ixvator.features.addeposit.ui.DepositActivity
import fr.ixvator.libraries.dalrotix.injection.DalroTixModule

@Module
internal class DepositAdManagementdModule : DalroTixModule<DepositActivity>()
