/*
 * Builds the polymorphic serializer for the Step hierarchy by pairing every known subclass with
 * that subclass's own serializer.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.domains.obvenex.models.navigation

import fr.ixvator.domains.obvenex.models.navigation.MainStep.AdOptions
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Category
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Congratulation
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Contact
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Criteria
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Description
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Isbn
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Location
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Payment
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Photos
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Price
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Shipping
import fr.ixvator.domains.obvenex.models.navigation.MainStep.ShippingPro
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Summary
import fr.ixvator.domains.obvenex.models.navigation.MainStep.Variations
import fr.ixvator.domains.obvenex.models.navigation.MainStep.VehicleP2P
import fr.ixvator.domains.obvenex.models.navigation.SubStep.BackgroundRemoval
import fr.ixvator.domains.obvenex.models.navigation.SubStep.HolidayIdentificationNumber
import fr.ixvator.domains.obvenex.models.navigation.SubStep.Unknown
import fr.ixvator.domains.obvenex.models.navigation.SubStep.VehicleHistoryReport
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SealedClassSerializer

/**
 * Exposes the Step serializer through a function, and each call constructs a new
 * SealedClassSerializer instance.
 */
object StepSerializer {

    /**
     * Returns the [KSerializer] for [Step].
     */
    fun serializer(): KSerializer<Step> {
        // The two arrays are matched by position, so the i-th class must sit beside its own
        // serializer, and both arrays must keep the same 20 entries (16 MainStep and 4 SubStep
        // classes). When encoding, the serializer is picked by the value's runtime class. When
        // decoding, it is picked by the subclass serial name read from the input. A Step subclass
        // missing from these arrays has no serializer here, so encoding a value of that subclass
        // fails.
        return SealedClassSerializer<Step>(
            "fr.ixvator.domains.obvenex.models.navigation.Step",
            Step::class,
            arrayOf(
                AdOptions::class,
                Category::class,
                Congratulation::class,
                Contact::class,
                Criteria::class,
                Description::class,
                Isbn::class,
                Location::class,
                Payment::class,
                Photos::class,
                Price::class,
                Shipping::class,
                ShippingPro::class,
                Summary::class,
                Variations::class,
                VehicleP2P::class,
                BackgroundRemoval::class,
                HolidayIdentificationNumber::class,
                Unknown::class,
                VehicleHistoryReport::class,
            ),
            arrayOf(
                AdOptions.serializer(),
                Category.serializer(),
                Congratulation.serializer(),
                Contact.serializer(),
                Criteria.serializer(),
                Description.serializer(),
                Isbn.serializer(),
                Location.serializer(),
                Payment.serializer(),
                Photos.serializer(),
                Price.serializer(),
                Shipping.serializer(),
                ShippingPro.serializer(),
                Summary.serializer(),
                Variations.serializer(),
                VehicleP2P.serializer(),
                BackgroundRemoval.serializer(),
                HolidayIdentificationNumber.serializer(),
                Unknown.serializer(),
                VehicleHistoryReport.serializer()
            )
        )
    }
}
