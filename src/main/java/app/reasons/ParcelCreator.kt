/*
 * Rebuilds values of the app's types and of the Adyen checkout SDK from an Android Parcel, with
 * one creator instance per target type chosen by kind. createFromParcel reads fields in the order
 * the constructor arguments appear, because Kotlin evaluates arguments left to right, so that
 * order must match the order the values were written. newArray returns a typed array of nulls, and
 * both methods must share the same kind-to-type numbering. Booleans travel as ints, enums as their
 * names, and nullable nested values sit behind an int presence flag.
 */
package app.reasons

import android.os.Parcel
import android.os.Parcelable
import app.offers.OfferKind
import com.fenlelia.features.jobcandidatespace.ActiveJobApplicationUIData
import com.fenlelia.features.jobcandidatespace.InActiveJobApplicationUIData
import com.fenlelia.profilereport.viewmodel.SubmitError
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.action.AwaitAction
import com.adyen.checkout.components.core.action.QrCodeAction
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.SdkAction
import com.adyen.checkout.components.core.action.SdkData
import com.adyen.checkout.components.core.action.Threeds2Action
import com.adyen.checkout.components.core.action.Threeds2ChallengeAction
import com.adyen.checkout.components.core.action.Threeds2FingerprintAction
import com.adyen.checkout.components.core.action.TwintSdkData
import com.adyen.checkout.components.core.action.VoucherAction
import com.adyen.checkout.components.core.action.WeChatPaySdkData
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.features.negotiation.ui.offer.OfferState
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import fr.ixvator.features.dralatra.model.InitOrderData
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.quadera.modification.JobCheckableItemEntry
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.paymentusecase.model.Card
import java.time.ZonedDateTime

/**
 * Kinds 0 to 28 each select one type; any other value, negative ones included, falls to the
 * ShowLogin branch. The result is typed Any, so callers must cast it to the type that matches the
 * kind.
 */
class ParcelCreator(private val kind: Int): Parcelable.Creator<Any> { override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
        // Any nonzero int reads as true and 0 reads as false.
        0 -> return with(parcel) { SubmitError(readInt() != 0) }
        // One string, then three nested Parcelables, each read with OfferState's class loader so
        // that their classes resolve.
        1 -> return with(parcel) { OfferState(readString(), readParcelable(OfferState::class.java.classLoader), readParcelable(OfferState::class.java.classLoader), readParcelable(OfferState::class.java.classLoader)) }
        2 -> return with(parcel) { AwaitAction(readString(), readString(), readString(), readString()) }
        3 -> return with(parcel) { QrCodeAction(readString(), readString(), readString(), readString(), readString()) }
        4 -> return with(parcel) { RedirectAction(readString(), readString(), readString(), readString(), readString(), readString()) }
        5 -> return with(parcel) { SdkAction(readString(), readString(), readString(), readParcelable<SdkData>(SdkAction::class.java.classLoader)) }
        6 -> return with(parcel) { Threeds2Action(readString(), readString(), readString(), readString(), readString(), readString()) }
        7 -> return with(parcel) { Threeds2ChallengeAction(readString(), readString(), readString(), readString()) }
        8 -> return with(parcel) { Threeds2FingerprintAction(readString(), readString(), readString(), readString()) }
        9 -> return with(parcel) { TwintSdkData(readString(), readInt() != 0) }
        // Layout: four strings, then three presence flags, each followed by an Amount only when
        // the flag is nonzero, then eleven strings. Example: flags 0, 1, 0 give null, a parsed
        // Amount and null for the three amount arguments.
        10 -> return with(parcel) { VoucherAction(readString(), readString(), readString(), readString(), if (readInt() == 0) null else Amount.CREATOR.createFromParcel(this), if (readInt() == 0) null else Amount.CREATOR.createFromParcel(this), if (readInt() == 0) null else Amount.CREATOR.createFromParcel(this), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString()) }
        11 -> return with(parcel) { WeChatPaySdkData(readString(), readString(), readString(), readString(), readString(), readString(), readString()) }
        // The int flag says whether an OfferKind name follows, and 0 yields null without reading a
        // string. A present flag with a null name throws at !!, and an unknown name makes valueOf
        // throw IllegalArgumentException.
        12 -> return with(parcel) { Card(readString(), readString(), readString(), readString(), readString(), if (readInt() == 0) null else OfferKind.valueOf(readString()!!), readParcelable(Card::class.java.classLoader)) }
        // The string is read first into value even though it is the second constructor argument,
        // because the parcel stores it ahead of the ItemType.
        13 -> return with(parcel) { val value = readString(); BundleItemSmall(readParcelable<ItemType>(BundleItemSmall::class.java.classLoader), value) }
        14 -> return with(parcel) { ActiveJobApplicationUIData(readString(), readString(), readString(), readString(), readString(), readInt() != 0, readString(), readString(), readString(), readString()) }
        15 -> return with(parcel) { InActiveJobApplicationUIData(readString(), readString(), readString(), readString(), readString()) }
        // A null name throws at !!, and a name that matches no constant makes valueOf throw.
        16 -> return with(parcel) { TrackingNumberErrorType.valueOf(readString()!!) }
        17 -> return with(parcel) { InitOrderData(readString(), readParcelable(InitOrderData::class.java.classLoader), readString()) }
        // The date comes back through Java serialization and is cast to a nullable ZonedDateTime,
        // so any other serialized type fails the cast. The long sits between the date and the
        // following string.
        18 -> return with(parcel) { TenantLandlordLink(readString(), readString(), readInt() != 0, readSerializable() as ZonedDateTime?, readLong(), readString(), readString(), readParcelable(TenantLandlordLink::class.java.classLoader), readString(), readInt() != 0) }
        19 -> return with(parcel) { JobCheckableItemEntry.valueOf(readString()!!) }
        20 -> return with(parcel) { AcquizDeepLinks.LandingPage(readString()) }
        21 -> return with(parcel) { AdLifeDeepLinks.Deposit(readParcelable(AdLifeDeepLinks.Deposit::class.java.classLoader)) }
        22 -> return with(parcel) { AdLifeDeepLinks.Edit(readString()) }
        23 -> return with(parcel) { AdLifeDeepLinks.FinalizeDraft(readString()) }
        24 -> return with(parcel) { AdLifeDeepLinks.NewEditRefused(readString()) }
        25 -> return with(parcel) { AdLifeDeepLinks.NewProlong(readString(), readString()) }
        26 -> return with(parcel) { AdLifeDeepLinks.Prolong(readString()) }
        27 -> return with(parcel) { AdviewDeepLinks.AdView(readString()) }
        // The int is read and dropped so the parcel position moves past it; the result is always
        // the same object.
        28 -> return with(parcel) { parcel.readInt(); AuthentDeepLinks.CreateAccount }
        else -> return with(parcel) { parcel.readInt(); AuthentDeepLinks.ShowLogin }
    }
}

    /**
     * Each array is built with its concrete element type so that its runtime component type
     * matches the kind, then cast unchecked to Array<Any?>. Example: kind 2 with size 3 gives an
     * AwaitAction array holding three nulls.
     */
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> return arrayOfNulls<SubmitError>(size) as Array<Any?>
            1 -> return arrayOfNulls<OfferState>(size) as Array<Any?>
            2 -> return arrayOfNulls<AwaitAction>(size) as Array<Any?>
            3 -> return arrayOfNulls<QrCodeAction>(size) as Array<Any?>
            4 -> return arrayOfNulls<RedirectAction>(size) as Array<Any?>
            // The star projection is required because SdkAction is generic.
            5 -> return arrayOfNulls<SdkAction<*>>(size) as Array<Any?>
            6 -> return arrayOfNulls<Threeds2Action>(size) as Array<Any?>
            7 -> return arrayOfNulls<Threeds2ChallengeAction>(size) as Array<Any?>
            8 -> return arrayOfNulls<Threeds2FingerprintAction>(size) as Array<Any?>
            9 -> return arrayOfNulls<TwintSdkData>(size) as Array<Any?>
            10 -> return arrayOfNulls<VoucherAction>(size) as Array<Any?>
            11 -> return arrayOfNulls<WeChatPaySdkData>(size) as Array<Any?>
            12 -> return arrayOfNulls<Card>(size) as Array<Any?>
            13 -> return arrayOfNulls<BundleItemSmall>(size) as Array<Any?>
            14 -> return arrayOfNulls<ActiveJobApplicationUIData>(size) as Array<Any?>
            15 -> return arrayOfNulls<InActiveJobApplicationUIData>(size) as Array<Any?>
            16 -> return arrayOfNulls<TrackingNumberErrorType>(size) as Array<Any?>
            17 -> return arrayOfNulls<InitOrderData>(size) as Array<Any?>
            18 -> return arrayOfNulls<TenantLandlordLink>(size) as Array<Any?>
            19 -> return arrayOfNulls<JobCheckableItemEntry>(size) as Array<Any?>
            20 -> return arrayOfNulls<AcquizDeepLinks.LandingPage>(size) as Array<Any?>
            21 -> return arrayOfNulls<AdLifeDeepLinks.Deposit>(size) as Array<Any?>
            22 -> return arrayOfNulls<AdLifeDeepLinks.Edit>(size) as Array<Any?>
            23 -> return arrayOfNulls<AdLifeDeepLinks.FinalizeDraft>(size) as Array<Any?>
            24 -> return arrayOfNulls<AdLifeDeepLinks.NewEditRefused>(size) as Array<Any?>
            25 -> return arrayOfNulls<AdLifeDeepLinks.NewProlong>(size) as Array<Any?>
            26 -> return arrayOfNulls<AdLifeDeepLinks.Prolong>(size) as Array<Any?>
            27 -> return arrayOfNulls<AdviewDeepLinks.AdView>(size) as Array<Any?>
            28 -> return arrayOfNulls<AuthentDeepLinks.CreateAccount>(size) as Array<Any?>
            else -> return arrayOfNulls<AuthentDeepLinks.ShowLogin>(size) as Array<Any?>
        }
    }
}
