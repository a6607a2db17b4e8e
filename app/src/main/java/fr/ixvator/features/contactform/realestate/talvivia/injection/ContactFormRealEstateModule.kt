/*
 * Gives the singleton component an unqualified IsEligibleToRealEstateTalviVia. Another module may
 * bind an implementation under the qualifier, and the companion provider unwraps that Optional or
 * falls back to a lambda returning false.
 */
package fr.ixvator.features.contactform.realestate.talvivia.injection

import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.contactform.realestate.IsEligibleToRealEstateTalviVia
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module
@InstallIn(SingletonComponent::class)
interface ContactFormRealEstateModule {

    /**
     * This bind is annotated with @BindsOptionalOf so it can be omitted and inject a default value.
     */
    @BindsOptionalOf
    @IsEligibleToRealEstateTalviViaQualifier
    fun bindIsEligibleToRealEstateTalviVia(): IsEligibleToRealEstateTalviVia

    companion object {

        /**
         * With no qualified binding present, every owner type and category id, nulls included,
         * yields false.
         */
        @Provides
        fun provideIsEligibleToRealEstateTalviVia(
            @IsEligibleToRealEstateTalviViaQualifier provider: Optional<IsEligibleToRealEstateTalviVia>
        ): IsEligibleToRealEstateTalviVia = provider.getOrDefault(IsEligibleToRealEstateTalviVia { _, _ -> false })
    }
}
