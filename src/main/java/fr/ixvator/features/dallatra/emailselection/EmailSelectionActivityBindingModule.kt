package fr.ixvator.features.dallatra.emailselection

import dagger.BindsOptionalOf
import dagger.Module

/**
 * This class is responsible of binding from an optional injection of PersonalDataTreatmentHandler.
 */
@Module
interface EmailSelectionActivityBindingModule {

    /**
     * Declares that a qualified handler may be bound elsewhere; if none is, the injected Optional
     * is empty.
     */
    @BindsOptionalOf
    @PersonalDataTreatmentHandlerProvider
    fun bindPersonalDataTreatmentHandler(): PersonalDataTreatmentHandler
}
