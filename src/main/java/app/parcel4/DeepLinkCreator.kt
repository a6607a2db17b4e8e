/*
 * Rebuilds deep-link values from a Parcel and allocates typed arrays for them, with one creator
 * class serving many deep-link kinds. The integer type, fixed at construction, picks the same
 * target class in both methods, so each instance handles exactly one kind and must be built with
 * the index matching how that value was written. createFromParcel reads each kind's fields in a
 * fixed sequence, while newArray only allocates null-filled arrays of the chosen class. Any type
 * outside 0 to 28 falls through to ImmoTenantProfile in both methods.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.entities.enumeration.ChampagneCommand
import fr.ixvator.libraries.deeplinkcore.ClassifiedsAutoDeepLinks
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.DataDiscoveryDeepLinks
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks

/**
 * type is the only state and is read on every call; an index must map to the same class in
 * newArray and createFromParcel so that arrays can hold the created values.
 */
class DeepLinkCreator(
    val type: Int,
) : Parcelable.Creator<Any> {

    @Suppress("CyclomaticComplexMethod")
    override fun newArray(size: Int): Array<out Any?> {
        // Only the element class varies per branch; for example type 14 with size 3 yields three
        // nulls in an array typed as ContactDeepLinks.Conversation.
        return when (type) {
            0 -> arrayOfNulls<BdCDeepLinks.P2PAdPurchaseForm>(size)
            1 -> arrayOfNulls<BdCDeepLinks.ObvoMexAd>(size)
            2 -> arrayOfNulls<BdCDeepLinks.ObvoMexPurchaseForm>(size)
            3 -> arrayOfNulls<BdCDeepLinks.ObvoMexSeller>(size)
            4 -> arrayOfNulls<BdCDeepLinks.P2PMyTransactions>(size)
            5 -> arrayOfNulls<BdCDeepLinks.LanmeTra>(size)
            6 -> arrayOfNulls<BdCDeepLinks.LanmeTraForm>(size)
            7 -> arrayOfNulls<BdCDeepLinks.LanmeTraFormOld>(size)
            8 -> arrayOfNulls<BdCDeepLinks.P2PSale>(size)
            9 -> arrayOfNulls<BdCDeepLinks.P2PSellerDiscounts>(size)
            10 -> arrayOfNulls<BdCDeepLinks.P2PSellerPreferences>(size)
            11 -> arrayOfNulls<BdCDeepLinks.PelroTixDetails>(size)
            12 -> arrayOfNulls<ChampagneCommand>(size)
            13 -> arrayOfNulls<ClassifiedsAutoDeepLinks.CallCenterWellaDorPro>(size)
            14 -> arrayOfNulls<ContactDeepLinks.Conversation>(size)
            15 -> arrayOfNulls<ContactDeepLinks.Messaging>(size)
            16 -> arrayOfNulls<DataDiscoveryDeepLinks.NotificationPreferences>(size)
            17 -> arrayOfNulls<HolidaysDeepLinks.GardaLio>(size)
            18 -> arrayOfNulls<IdentityDeepLinks.RenriRa>(size)
            19 -> arrayOfNulls<IdentityDeepLinks.MeltaRexEdition>(size)
            20 -> arrayOfNulls<IdentityDeepLinks.AccountSettings>(size)
            21 -> arrayOfNulls<IdentityDeepLinks.Dac7Form>(size)
            22 -> arrayOfNulls<IdentityDeepLinks.DashboardAdsPart>(size)
            23 -> arrayOfNulls<IdentityDeepLinks.DashboardAdsPro>(size)
            24 -> arrayOfNulls<IdentityDeepLinks.EditRenriRaProfile>(size)
            25 -> arrayOfNulls<IdentityDeepLinks.PrivateAccount>(size)
            26 -> arrayOfNulls<IdentityDeepLinks.PublicProfile>(size)
            27 -> arrayOfNulls<ImmoDeepLinks.ImmoLandlordDashboard>(size)
            28 -> arrayOfNulls<ImmoDeepLinks.ImmoPreEstimation>(size)
            else -> arrayOfNulls<ImmoDeepLinks.ImmoTenantProfile>(size)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun createFromParcel(parcel: Parcel) = when (type) {
        // Fields are read back in the order they sit in the parcel; a null from readString is
        // passed straight to the constructor without a check.
        0 -> BdCDeepLinks.P2PAdPurchaseForm(parcel.readString())
        1 -> BdCDeepLinks.ObvoMexAd(parcel.readString(), parcel.readString())
        2 -> BdCDeepLinks.ObvoMexPurchaseForm(parcel.readString())
        3 -> BdCDeepLinks.ObvoMexSeller(parcel.readString())
        4 -> BdCDeepLinks.P2PMyTransactions(parcel.readString())
        5 -> BdCDeepLinks.LanmeTra(parcel.readString())
        6 -> BdCDeepLinks.LanmeTraForm(parcel.readString())
        7 -> BdCDeepLinks.LanmeTraFormOld(parcel.readString(), parcel.readString())
        8 -> BdCDeepLinks.P2PSale(parcel.readString())
        // For singleton objects a leading int is read and discarded just to move the parcel
        // position past it, then the shared instance is returned rather than a new one.
        9 -> {
            parcel.readInt()
            BdCDeepLinks.P2PSellerDiscounts
        }
        10 -> {
            parcel.readInt()
            BdCDeepLinks.P2PSellerPreferences
        }
        11 -> BdCDeepLinks.PelroTixDetails(parcel.readString())
        // The enum is rebuilt from its constant name; !! throws on a null string, and valueOf
        // throws if the string names no constant.
        12 -> ChampagneCommand.valueOf(parcel.readString()!!)
        // Booleans are stored as ints, and any non-zero value reads as true, so 1 gives true and 0
        // gives false.
        13 -> ClassifiedsAutoDeepLinks.CallCenterWellaDorPro(parcel.readInt() != 0)
        14 -> ContactDeepLinks.Conversation(parcel.readString())
        15 -> {
            parcel.readInt()
            ContactDeepLinks.Messaging
        }
        16 -> {
            parcel.readInt()
            DataDiscoveryDeepLinks.NotificationPreferences
        }
        17 -> HolidaysDeepLinks.GardaLio(parcel.readString())
        18 -> {
            parcel.readInt()
            IdentityDeepLinks.RenriRa
        }
        19 -> IdentityDeepLinks.MeltaRexEdition(parcel.readInt() != 0)
        20 -> {
            parcel.readInt()
            IdentityDeepLinks.AccountSettings
        }
        21 -> {
            parcel.readInt()
            IdentityDeepLinks.Dac7Form
        }
        22 -> {
            parcel.readInt()
            IdentityDeepLinks.DashboardAdsPart
        }
        23 -> {
            parcel.readInt()
            IdentityDeepLinks.DashboardAdsPro
        }
        24 -> IdentityDeepLinks.EditRenriRaProfile(parcel.readInt() != 0)
        25 -> {
            parcel.readInt()
            IdentityDeepLinks.PrivateAccount
        }
        26 -> IdentityDeepLinks.PublicProfile(parcel.readString())
        // A long is read first and then two strings; reading them in any other order would
        // misinterpret the bytes.
        27 -> ImmoDeepLinks.ImmoLandlordDashboard(parcel.readLong(), parcel.readString(), parcel.readString())
        28 -> {
            parcel.readInt()
            ImmoDeepLinks.ImmoPreEstimation
        }
        else -> {
            // Reached for every type other than 0 to 28, including negatives, which matches the
            // fallback in newArray.
            parcel.readInt()
            ImmoDeepLinks.ImmoTenantProfile
        }
    }
}
