/*
 * Defines a closed set of placement keys as a sealed hierarchy: four sealed families holding
 * forty-five singleton objects in all. A when over LocationKey, or over one family, can therefore
 * be exhaustive without an else branch. Parcelling is shared. The base class fixes
 * describeContents and writeToParcel for every object. Each object only adds the static CREATOR
 * field that Android looks up when it reads a Parcelable back. Since the objects carry no state,
 * the single written int is the whole payload.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a zalvavo banner is placed: bottom banner, bottom sheet, embedded or virtual, each on one
 * screen. Every location is a single object; it writes one marker int, which its Creator reads
 * back before returning the same object.
 */
sealed class LocationKey : Parcelable {

    /**
     * Zero means the flattened content holds no special objects such as file descriptors. This
     * holds for every subclass, since none overrides this method.
     */
    override fun describeContents(): Int = 0

    /**
     * No object overrides this, so every location writes exactly the same bytes. The written int
     * alone does not tell locations apart; which object comes back depends on the CREATOR used to
     * read it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flags argument is not used, so the output is the same whether or not the object is
        // written as a return value.
        dest.writeInt(1)
    }

    /**
     * Nineteen bottom-banner locations, the largest family. Ppcr and Ppsd occur in no other
     * family.
     */
    sealed class BottomBannerLocation : LocationKey() {
        object BottomBannerAdcg : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdcg> = BottomBannerAdcgCreator()
        }
        object BottomBannerAdhd : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdhd> = BottomBannerAdhdCreator()
        }
        object BottomBannerAdjo : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdjo> = BottomBannerAdjoCreator()
        }
        object BottomBannerAdmo : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdmo> = BottomBannerAdmoCreator()
        }
        object BottomBannerAdot : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdot> = BottomBannerAdotCreator()
        }
        object BottomBannerAdre : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdre> = BottomBannerAdreCreator()
        }
        object BottomBannerAdse : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerAdse> = BottomBannerAdseCreator()
        }
        /**
         * Adding a location means a new object with its own CREATOR. Because the families are
         * sealed, exhaustive when expressions over them stop compiling until the new case is
         * handled.
         */
        object BottomBannerHome : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerHome> = BottomBannerHomeCreator()
        }
        object BottomBannerMapv : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMapv> = BottomBannerMapvCreator()
        }
        object BottomBannerMess : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMess> = LocationKeyCreator()
        }
        object BottomBannerMfav : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMfav> = BottomBannerMfavCreator()
        }
        object BottomBannerMpad : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMpad> = BottomBannerMpadCreator()
        }
        object BottomBannerMphm : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMphm> = BottomBannerMphmCreator()
        }
        object BottomBannerMyad : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerMyad> = BottomBannerMyadCreator()
        }
        object BottomBannerNoti : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerNoti> = BottomBannerNotiCreator()
        }
        object BottomBannerPfor : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerPfor> = BottomBannerPforCreator()
        }
        object BottomBannerPpcr : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerPpcr> = BottomBannerPpcrCreator()
        }
        object BottomBannerPpsd : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerPpsd> = BottomBannerPpsdCreator()
        }
        object BottomBannerSear : BottomBannerLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomBannerSear> = BottomBannerSearCreator()
        }
    }

    /**
     * Sixteen bottom-sheet locations: the same codes as the bottom-banner family, minus Pfor, Ppcr
     * and Ppsd.
     */
    sealed class BottomSheetLocation : LocationKey() {
        /**
         * Objects in different families can share a code suffix but are distinct types, so
         * BottomSheetAdcg never equals BottomBannerAdcg. Each has its own creator class.
         */
        object BottomSheetAdcg : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdcg> = BottomSheetAdcgCreator()
        }
        object BottomSheetAdhd : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdhd> = BottomSheetAdhdCreator()
        }
        object BottomSheetAdjo : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdjo> = BottomSheetAdjoCreator()
        }
        object BottomSheetAdmo : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdmo> = BottomSheetAdmoCreator()
        }
        object BottomSheetAdot : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdot> = BottomSheetAdotCreator()
        }
        object BottomSheetAdre : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdre> = BottomSheetAdreCreator()
        }
        object BottomSheetAdse : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetAdse> = BottomSheetAdseCreator()
        }
        object BottomSheetHome : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetHome> = BottomSheetHomeCreator()
        }
        object BottomSheetMapv : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMapv> = BottomSheetMapvCreator()
        }
        object BottomSheetMess : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMess> = BottomSheetMessCreator()
        }
        object BottomSheetMfav : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMfav> = BottomSheetMfavCreator()
        }
        object BottomSheetMpad : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMpad> = BottomSheetMpadCreator()
        }
        object BottomSheetMphm : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMphm> = BottomSheetMphmCreator()
        }
        object BottomSheetMyad : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetMyad> = BottomSheetMyadCreator()
        }
        object BottomSheetNoti : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetNoti> = BottomSheetNotiCreator()
        }
        object BottomSheetSear : BottomSheetLocation() {
            @JvmField val CREATOR: Parcelable.Creator<BottomSheetSear> = BottomSheetSearCreator()
        }
    }

    /**
     * Nine embedded locations. Unlike the two families above, this one has no Home, Mess, Mfav,
     * Mpad, Mphm, Myad, Noti or Sear entry.
     */
    sealed class EmbeddedLocation : LocationKey() {
        object EmbeddedAdcg : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdcg> = EmbeddedAdcgCreator()
        }
        object EmbeddedAdhd : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdhd> = EmbeddedAdhdCreator()
        }
        object EmbeddedAdjo : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdjo> = EmbeddedAdjoCreator()
        }
        object EmbeddedAdmo : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdmo> = EmbeddedAdmoCreator()
        }
        object EmbeddedAdot : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdot> = EmbeddedAdotCreator()
        }
        object EmbeddedAdre : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdre> = EmbeddedAdreCreator()
        }
        object EmbeddedAdse : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedAdse> = EmbeddedAdseCreator()
        }
        object EmbeddedMapv : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedMapv> = EmbeddedMapvCreator()
        }
        /**
         * Pfor appears only here and in the bottom-banner family.
         */
        object EmbeddedPfor : EmbeddedLocation() {
            @JvmField val CREATOR: Parcelable.Creator<EmbeddedPfor> = EmbeddedPforCreator()
        }
    }

    /**
     * A family with a single member, so a when over VirtualLocation needs just one branch. The
     * Ende code occurs in no other family.
     */
    sealed class VirtualLocation : LocationKey() {
        object VirtualEnde : VirtualLocation() {
            @JvmField val CREATOR: Parcelable.Creator<VirtualEnde> = VirtualEndeCreator()
        }
    }
}
