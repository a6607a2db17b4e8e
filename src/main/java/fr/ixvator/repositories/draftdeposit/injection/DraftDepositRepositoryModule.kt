/*
 * Binds DraftDepositRepository to its implementation in the singleton component and provides a
 * @GsonDraft Gson for draft storage. That Gson gets four RuntimeTypeAdapterFactory instances so
 * that polymorphic values (ad types, photos, extended attributes and generic attribute values)
 * round-trip through JSON. On write, each factory adds a field naming the concrete subclass, and
 * on read it uses that field to pick the subtype. The factories are public @JvmField companion
 * fields, so other code can reuse the same configuration.
 */
package fr.ixvator.repositories.draftdeposit.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.core.categories.AdType
import fr.ixvator.libraries.fields.attributes.DepositAttribute
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepositoryImpl

/**
 * Module which provides objects for DraftDeposit.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DraftDepositRepositoryModule {

    /**
     * Hilt supplies DraftDepositRepositoryImpl wherever DraftDepositRepository is requested, so
     * the impl must itself be injectable.
     */
    @Binds
    abstract fun provideDraftDepositRepository(
        impl: DraftDepositRepositoryImpl,
    ): DraftDepositRepository

    companion object {
        /**
         * The second argument names the JSON type field, here the base class simple name.
         * registerSubtype(Class) labels each subclass by its simple name, so a Shipping value is
         * written with "ExtendedAttributes": "Shipping". Renaming a subclass changes that label
         * and stops older JSON from reading back.
         */
        @JvmField
        val extendedAttributesAdapter: RuntimeTypeAdapterFactory<ExtendedAttributes> = RuntimeTypeAdapterFactory.of(
            ExtendedAttributes::class.java,
            ExtendedAttributes::class.simpleName,
        )
            .registerSubtype(ExtendedAttributes.Shipping::class.java)
            .registerSubtype(ExtendedAttributes.MultiSelectAttribute::class.java)
            .registerSubtype(ExtendedAttributes.VehicleHistoryReportAttribute::class.java)

        /**
         * Only these four subclasses are handled: writing an unregistered subtype or reading an
         * unknown label makes Gson throw JsonParseException.
         */
        @JvmField
        val depositAttributesAdapter: RuntimeTypeAdapterFactory<DepositAttribute.GenericAttributeValue> = RuntimeTypeAdapterFactory.of(
            DepositAttribute.GenericAttributeValue::class.java,
            DepositAttribute.GenericAttributeValue::class.simpleName,
        )
            .registerSubtype(DepositAttribute.GenericAttributeValue.DefaultValue::class.java)
            .registerSubtype(DepositAttribute.GenericAttributeValue.BookValue::class.java)
            .registerSubtype(DepositAttribute.GenericAttributeValue.VehicleValue::class.java)
            .registerSubtype(DepositAttribute.GenericAttributeValue.PredictionFieldValue::class.java)

        /**
         * AdType needs a custom adapter to distinguish subclass
         */
        @JvmField
        val adTypeAdapter: RuntimeTypeAdapterFactory<AdType> = RuntimeTypeAdapterFactory.of(
            AdType::class.java,
            AdType::class.simpleName,
        )
            .registerSubtype(AdType.Buy::class.java)
            .registerSubtype(AdType.Sell::class.java)
            .registerSubtype(AdType.Let::class.java)
            .registerSubtype(AdType.Rent::class.java)

        /**
         * AdPhoto needs a custom adapter to distinguish subclass
         */
        @JvmField
        val adPhotoAdapter: RuntimeTypeAdapterFactory<AdPhoto> = RuntimeTypeAdapterFactory.of(AdPhoto::class.java, AdPhoto::class.simpleName)
            .registerSubtype(AdPhoto.EditPhoto::class.java)
            .registerSubtype(AdPhoto.DepositPhoto::class.java)

        @Provides
        @GsonDraft
        fun provideGson(): Gson {
            // Each factory only handles its own base type, so their registration order does not
            // change the output.
            return GsonBuilder()
                .registerTypeAdapterFactory(adTypeAdapter)
                .registerTypeAdapterFactory(adPhotoAdapter)
                .registerTypeAdapterFactory(extendedAttributesAdapter)
                .registerTypeAdapterFactory(depositAttributesAdapter)
                .create()
        }
    }
}
