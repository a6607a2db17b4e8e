/*
 * Dagger module with no bindings of its own that groups the legal information, private data and
 * rights-and-obligations modules, so they can be installed together.
 */
package fr.ixvator.dorbenex.injection

import dagger.Module

import fr.ixvator.dorbenex.legalinformation.injection.LegalInfoModule
import fr.ixvator.dorbenex.privatedata.injection.PrivateDataModule
import fr.ixvator.dorbenex.rightsobligations.injection.RightAndObligationsModule

@Module(includes = [LegalInfoModule::class, PrivateDataModule::class, RightAndObligationsModule::class])
class PracticalInfoModule
