/*
 * Defines the closed, parcelable set of payloads that an awareness banner or sheet can show.
 * Deposit and Edition each carry a pack name, one consumption state, a price and an argus flag.
 * Option carries a card id with several states. PhotoPack groups the photo-count variants. The
 * renderer picks its text and colours from the variant and its state.
 */
package fr.ixvator.features.adoptions.awareness

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, any variant can be stored in saveable state or a Bundle, and the sealed
 * hierarchy lets a when over it be exhaustive without an else.
 */
sealed interface AdOptionsAwarenessUi : Parcelable {

    @Parcelize
    data class Deposit(
        val packName: String,
        val feature: ConsumptionsFeatureUi,
        val price: Price,
        val argus: Boolean
    ) : AdOptionsAwarenessUi

    @Parcelize
    data class Edition(
        val packName: String,
        val feature: ConsumptionsFeatureUi,
        val price: Price,
        val argus: Boolean
    ) : AdOptionsAwarenessUi

    @Parcelize
    data class Option(
        val adOptionsCardId: AdOptionsCardId,
        val packName: String,
        val features: ArrayList<ConsumptionsFeatureUi>
    ) : AdOptionsAwarenessUi

    /**
     * The renderer throws PhotoPackBannerException for every variant under this type, before any
     * banner text is built.
     */
    sealed interface PhotoPack : AdOptionsAwarenessUi, Parcelable {
        val maxPhotoCount: Int
        val extraPhotoCount: Int

        @Parcelize
        data class ClassicPhotoPack(
            override val maxPhotoCount: Int,
            override val extraPhotoCount: Int
        ) : PhotoPack

        @Parcelize
        data class NbmPhotoPack(
            val packName: String,
            override val maxPhotoCount: Int,
            override val extraPhotoCount: Int,
            val feature: ConsumptionsFeatureUi
        ) : PhotoPack
    }
}
