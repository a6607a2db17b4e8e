/*
 * Rebuilds about thirty model types from an Android Parcel through one Parcelable.Creator. The
 * integer given at construction picks the model. createFromParcel reads values in a fixed
 * positional order and passes them straight to that model's constructor. Types 0–5 are handled in
 * a first when, and types 6–28 in a second. Every other index, negatives included, falls to the
 * final online-banking branch. newArray uses the same index to allocate an array of the matching
 * element type. The creator holds no state beyond the type index, so an instance can be reused
 * across reads.
 */
package app.parcel6

import android.os.Parcel
import android.os.Parcelable
import app.feedback3.ReputationRole
import app.passwordrules.PasswordRule2
import app.position.Position
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.adyen.checkout.components.core.paymentmethod.ACHDirectDebitPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.BacsDirectDebitPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.BlikPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.CashAppPayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.ConvenienceStoresJPPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.DotpayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.EPSPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.EntercashPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.GenericPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.GiftCardPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.GooglePayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.IdealPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.MBWayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.MolpayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingCZPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingJPPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingPLPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingSKPaymentMethod
import fr.ixvator.core.Price
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback.AutomaticRating
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback.MembersRating
import fr.ixvator.features.feedbacklist.model.FeedbackItemUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiModel
import fr.ixvator.features.feedbacklist.model.RatingSegment
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.feature.searchlocation.usecases.CityZipCode
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.verifypassword.PasswordRule
import fr.ixvator.usecases.profilepicture.ProfilePicture
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator
import savedsearch.SyncStatus

// Parcelable creator shared by several models; [type] selects which model is read.
internal class ModelParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

    /**
     * Fields are read in the exact order the matching writeToParcel wrote them. Any reordering or
     * added field on either side corrupts every later read.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // This when has no else, so an unmatched index runs past it without reading anything, and
        // the parcel position stays where it was for the second when.
        when (type) {
            // Booleans are stored as ints, where nonzero means true. valueOf throws if the stored
            // enum name is unknown, and !! throws if it was written as null.
            0 -> return SavedSearch(
                parcel.readString(), parcel.readString(),
                parcel.readParcelable<SearchRequestModel>(SavedSearch::class.java.classLoader),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                parcel.readString(), SyncStatus.valueOf(parcel.readString()!!), parcel.readString()
            )
            // AutomaticRating and MembersRating share the same float-then-int layout. A parcel
            // written for one reads without error as the other, so only the type index tells them
            // apart.
            1 -> return AutomaticRating(parcel.readFloat(), parcel.readInt())
            2 -> return MembersRating(parcel.readFloat(), parcel.readInt())
            // The trailing int is a presence flag. When it is 0, no enum name follows and the type
            // is null.
            3 -> return FeedbackItemUiModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readFloat(), RatingSegment.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ReputationRole.valueOf(parcel.readString()!!)
            )
            // Nested ratings are read through their own CREATORs inline, without a class-name
            // header. Because of this, the writer must have used writeToParcel directly.
            4 -> {
                // The rating and count come first, so the nested ratings start right after these
                // two values.
                val rating = parcel.readFloat()
                val count = parcel.readInt()
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR for the class.
                // MembersRating must be read before AutomaticRating, matching the write order.
                val membersRating = parcelableCreator<MembersRating>().createFromParcel(parcel)
                val automaticRating = parcelableCreator<AutomaticRating>().createFromParcel(parcel)
                // Each list is written as a count followed by that many entries. A negative count
                // makes the ArrayList constructor throw.
                val firstSize = parcel.readInt()
                // The size is only an initial capacity. The list is still empty until the loop
                // adds entries.
                val firstList = ArrayList<FeedbackCategoryScoreUiModel>(firstSize)
                for (index in 0 until firstSize) {
                    // Unlike the nested ratings, these entries go through readParcelable, which
                    // expects each element to be preceded by its class name. The !! throws if an
                    // entry was written as null. For example, a stored count of 2 means two
                    // readParcelable calls here.
                    firstList.add(parcel.readParcelable(FeedbackListUiModel::class.java.classLoader)!!)
                }
                val secondSize = parcel.readInt()
                val secondList = ArrayList<FeedbackFilterUiModel>(secondSize)
                for (index in 0 until secondSize) {
                    // The second list is read with the same class loader as the first, and it
                    // starts right after the first list's last entry.
                    secondList.add(parcel.readParcelable(FeedbackListUiModel::class.java.classLoader)!!)
                }
                // With a count of 0, no items are read and the list stays empty.
                val itemCount = parcel.readInt()
                // The item list is filled the same way as the two lists above. The difference is
                // that each entry is decoded through its creator directly, so no per-item
                // class-name header is expected.
                val items = ArrayList<FeedbackItemUiModel>(itemCount)
                for (index in 0 until itemCount) {
                    // A new creator lookup happens on every iteration. Each call consumes exactly
                    // one FeedbackItemUiModel from the parcel's current position.
                    items.add(parcelableCreator<FeedbackItemUiModel>().createFromParcel(parcel))
                }
                // The arguments follow the read order. Swapping firstList and secondList here
                // would put each list into the other's parameter.
                return FeedbackListUiModel(rating, count, membersRating, automaticRating, firstList, secondList, items)
            }
            // The rating is optional: a 0 flag means null, and no float follows.
            5 -> return UserInfo(
                parcel.readString()!!, parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }
        // Types 0–5 return from the first when. Everything else falls through to here.
        when (type) {
            // Nine ints are read in sequence and assigned to the constructor's parameters by
            // position. No value is checked or defaulted.
            6 -> return KbisHandlerWordingsArgs(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt()
            )
            // The date is Java-serialized, so the cast fails if anything else was written. The two
            // statuses both use a presence flag before the enum name.
            7 -> return BookingDayModel(
                parcel.readSerializable() as LocalDate,
                parcel.readParcelable<Price>(BookingDayModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else Position.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) Position.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0
            )
            // The layout is a non-null string, an int, a Boolean stored as an int, and a
            // PasswordRule2 enum name. valueOf throws on an unknown name.
            8 -> return PasswordRule(
                parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0,
                PasswordRule2.valueOf(parcel.readString()!!)
            )
            // A tri-state Boolean: a 0 flag means null, otherwise the next int gives its value.
            9 -> return ProfilePicture(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()
            )
            // All three strings are required. If any was written as null, !! throws before the
            // object is built.
            10 -> return CityZipCode(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            // From here on, the payment-method branches read only nullable strings in positional
            // order. A string written as null comes back as null rather than throwing.
            11 -> return ACHDirectDebitPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            12 -> return BacsDirectDebitPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
            13 -> return BlikPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()
            )
            // CardPaymentMethod takes thirteen strings, the longest string-only layout here. The
            // writer must emit the same count in the same order.
            14 -> return CardPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
            // Seven strings in order. A writer emitting fewer leaves the trailing reads at the end
            // of the parcel.
            15 -> return CashAppPayPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Six strings, read positionally like the other payment methods.
            16 -> return ConvenienceStoresJPPaymentMethod(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Types 17 to 20 and 23 to 26 all read exactly three strings. A parcel with that shape
            // decodes under any of these indices.
            17 -> return DotpayPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            18 -> return EPSPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            19 -> return EntercashPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            20 -> return GenericPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            // GiftCardPaymentMethod reads seven strings, the same count as
            // CashAppPayPaymentMethod.
            21 -> return GiftCardPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Five strings, the same count as BacsDirectDebitPaymentMethod.
            22 -> return GooglePayPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
            23 -> return IdealPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            24 -> return MBWayPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            25 -> return MolpayPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            26 -> return OnlineBankingCZPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            // OnlineBankingJPPaymentMethod reads six strings, like
            // ConvenienceStoresJPPaymentMethod.
            27 -> return OnlineBankingJPPaymentMethod(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // The else after this branch is also reached by indices that no branch lists, such as
            // 29, 42 or -1. Those are decoded as OnlineBankingSKPaymentMethod.
            28 -> return OnlineBankingPLPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
            else -> return OnlineBankingSKPaymentMethod(parcel.readString(), parcel.readString(), parcel.readString())
        }
    }

    /**
     * The cast holds because every reference array is an Array<Any?> at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (type) {
            // Each branch allocates an array of nulls of the model type read for the same index in
            // createFromParcel. A negative size makes arrayOfNulls throw
            // NegativeArraySizeException.
            0 -> arrayOfNulls<SavedSearch>(size)
            1 -> arrayOfNulls<AutomaticRating>(size)
            2 -> arrayOfNulls<MembersRating>(size)
            3 -> arrayOfNulls<FeedbackItemUiModel>(size)
            // Index 4 pairs with FeedbackListUiModel here, just as createFromParcel builds that
            // model for 4.
            4 -> arrayOfNulls<FeedbackListUiModel>(size)
            5 -> arrayOfNulls<UserInfo>(size)
            6 -> arrayOfNulls<KbisHandlerWordingsArgs>(size)
            7 -> arrayOfNulls<BookingDayModel>(size)
            8 -> arrayOfNulls<PasswordRule>(size)
            9 -> arrayOfNulls<ProfilePicture>(size)
            // Index 10 allocates CityZipCode, mirroring the three-string branch above.
            10 -> arrayOfNulls<CityZipCode>(size)
            11 -> arrayOfNulls<ACHDirectDebitPaymentMethod>(size)
            12 -> arrayOfNulls<BacsDirectDebitPaymentMethod>(size)
            13 -> arrayOfNulls<BlikPaymentMethod>(size)
            14 -> arrayOfNulls<CardPaymentMethod>(size)
            15 -> arrayOfNulls<CashAppPayPaymentMethod>(size)
            16 -> arrayOfNulls<ConvenienceStoresJPPaymentMethod>(size)
            17 -> arrayOfNulls<DotpayPaymentMethod>(size)
            18 -> arrayOfNulls<EPSPaymentMethod>(size)
            19 -> arrayOfNulls<EntercashPaymentMethod>(size)
            20 -> arrayOfNulls<GenericPaymentMethod>(size)
            21 -> arrayOfNulls<GiftCardPaymentMethod>(size)
            22 -> arrayOfNulls<GooglePayPaymentMethod>(size)
            23 -> arrayOfNulls<IdealPaymentMethod>(size)
            24 -> arrayOfNulls<MBWayPaymentMethod>(size)
            25 -> arrayOfNulls<MolpayPaymentMethod>(size)
            26 -> arrayOfNulls<OnlineBankingCZPaymentMethod>(size)
            27 -> arrayOfNulls<OnlineBankingJPPaymentMethod>(size)
            // The else below mirrors the fallback in createFromParcel, so unknown indices get
            // OnlineBankingSKPaymentMethod arrays.
            28 -> arrayOfNulls<OnlineBankingPLPaymentMethod>(size)
            else -> arrayOfNulls<OnlineBankingSKPaymentMethod>(size)
        } as Array<Any?>

}
