/*
 * Rebuilds one of thirty model types from a Parcel, choosing the type by the integer kind fixed
 * when the creator is constructed. newArray and createFromParcel use the same kind-to-type
 * mapping: kinds 0 through 28 each name a type, and any other value, negative ones included, falls
 * through to IncidentDescription. Most branches read fields in a fixed sequence and pass them to a
 * constructor, so the writing side must emit exactly the same order; nullable values carry a
 * leading int marker, where zero means null. Several branches read other types inline through
 * their CREATOR, while kind 1 instead parses a header-tagged layout through SafeParcelReader.
 */
package app.checkout.delivery

import android.os.Parcel
import android.os.Parcelable
import app.badge.BadgeKind
import app.domain.verification.VerificationReason
import account.serializers3.ReviewStatus
import com.google.android.gms.common.Feature
import app.config5.SafeParcelReader
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import fr.ixvator.core.Price
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.core.job.JobIxdeVanTrackingData
import fr.ixvator.core.job.Location
import fr.ixvator.quadera.modification.Modification
import fr.ixvator.core.job.Qualification
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.jobapplication.models.FieldsError
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import fr.ixvator.features.jobapplication.models.LayoutVisibilityState
import fr.ixvator.features.jobapplication.models.Profile
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.features.p2pshippingincident.contactform.IncidentDescription
import fr.ixvator.features.zalrevik.model.BiographyErrorStatus
import fr.ixvator.features.zalrevik.model.BiographyUI
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.FollowerCount
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.zalrevik.model.UserNameStatus
import fr.ixvator.features.vehiclehistoryreport.tracking.TrackingData
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.p2pcore.models.WarrantyCost
import java.util.ArrayList
import java.util.Date

/**
 * Both methods read kind on every call, so one instance only ever produces one type; a creator
 * built with 4, for example, yields JobApplicationUIModel objects and JobApplicationUIModel
 * arrays.
 */
class ModelParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Allocates a null-filled array of the type chosen by kind; size is passed straight to
     * arrayOfNulls, which throws for a negative size.
     */
    override fun newArray(size: Int): Array<out Any?> {
        val array: Array<out Any?>
        when (kind) {
            0 -> {
                val result = arrayOfNulls<WarrantyCost?>(size)
                array = result
            }

            1 -> {
                val result2 = arrayOfNulls<ApiFeatureRequest?>(size)
                array = result2
            }

            2 -> {
                val result3 = arrayOfNulls<PrivateProfileInfo?>(size)
                array = result3
            }

            3 -> {
                val result4 = arrayOfNulls<FieldsError?>(size)
                array = result4
            }

            4 -> {
                val result5 = arrayOfNulls<JobApplicationUIModel?>(size)
                array = result5
            }

            5 -> {
                val result6 = arrayOfNulls<LayoutVisibilityState?>(size)
                array = result6
            }

            6 -> {
                val result7 = arrayOfNulls<Profile?>(size)
                array = result7
            }

            7 -> {
                val result8 = arrayOfNulls<BiographyUI?>(size)
                array = result8
            }

            8 -> {
                val result9 = arrayOfNulls<EditProfileInfo?>(size)
                array = result9
            }

            9 -> {
                val result10 = arrayOfNulls<FollowerCount?>(size)
                array = result10
            }

            10 -> {
                val result11 = arrayOfNulls<ProfileInfo?>(size)
                array = result11
            }

            11 -> {
                val result12 = arrayOfNulls<TrackingData?>(size)
                array = result12
            }

            12 -> {
                val result13 = arrayOfNulls<PaymentArgs?>(size)
                array = result13
            }

            13 -> {
                val result14 = arrayOfNulls<PaymentCustomization?>(size)
                array = result14
            }

            14 -> {
                val result15 = arrayOfNulls<Candidate?>(size)
                array = result15
            }

            15 -> {
                val result16 = arrayOfNulls<ContactInformation?>(size)
                array = result16
            }

            16 -> {
                val result17 = arrayOfNulls<Experience?>(size)
                array = result17
            }

            17 -> {
                val result18 = arrayOfNulls<GeoCoordinates?>(size)
                array = result18
            }

            18 -> {
                val result19 = arrayOfNulls<Job?>(size)
                array = result19
            }

            19 -> {
                val result20 = arrayOfNulls<JobAdInfo?>(size)
                array = result20
            }

            20 -> {
                val result21 = arrayOfNulls<JobIxdeVanTrackingData?>(size)
                array = result21
            }

            21 -> {
                val result22 = arrayOfNulls<Location?>(size)
                array = result22
            }

            22 -> {
                val result23 = arrayOfNulls<Modification?>(size)
                array = result23
            }

            23 -> {
                val result24 = arrayOfNulls<Qualification?>(size)
                array = result24
            }

            24 -> {
                val result25 = arrayOfNulls<SearchParameters?>(size)
                array = result25
            }

            25 -> {
                val result26 = arrayOfNulls<EquipmentAnswer?>(size)
                array = result26
            }

            26 -> {
                val result27 = arrayOfNulls<FieldStatus.Valid?>(size)
                array = result27
            }

            27 -> {
                val result28 = arrayOfNulls<FenveTraInfo?>(size)
                array = result28
            }

            28 -> {
                val result29 = arrayOfNulls<MonthYear?>(size)
                array = result29
            }

            else -> {
                // Any kind outside 0..28 lands here, which matches the fallback branch of
                // createFromParcel.
                val result30 = arrayOfNulls<IncidentDescription?>(size)
                array = result30
            }
        }
        return array
    }
    override fun createFromParcel(parcel: Parcel): Any? {
        // Every branch below assigns this, so the null start value is never what the method
        // returns; the same variable holds all thirty result types.
        var privateProfileInfo: Any? = null
        when (kind) {
            0 -> {
                // Three Price values are read in order using WarrantyCost's class loader to find
                // the concrete class; each comes back null if a null was written at that position.
                val packageType = parcel.readParcelable<Price>(WarrantyCost::class.java.getClassLoader())
                val car = parcel.readParcelable<Price>(WarrantyCost::class.java.getClassLoader())
                val electronics = parcel.readParcelable<Price>(WarrantyCost::class.java.getClassLoader())
                privateProfileInfo = WarrantyCost(packageType, car, electronics)
            }
            1 -> {
                // Gives the end position of this object's payload; the loop below keeps consuming
                // fields until the read position reaches it.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var compositeSequenceIterator: ArrayList<Feature?>? = null
                var flag = false
                var firstText: String? = null
                var secondText: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Int.toChar keeps only the low 16 bits, so the field number comes from the
                    // low half of the header; a header of 0x00080003, for example, selects field 3
                    // and fills firstText.
                    when (header.toChar()) {
                        '\u0001' -> {
                            compositeSequenceIterator = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR)
                        }
                        '\u0002' -> {
                            flag = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u0003' -> {
                            firstText = SafeParcelReader.createString(parcel, header)
                        }
                        '\u0004' -> {
                            secondText = SafeParcelReader.createString(parcel, header)
                        }
                        else -> {
                            // Field numbers other than 1 through 4 are stepped over rather than
                            // rejected, so a payload carrying extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Fields absent from the payload keep their starting values: a null list, a false
                // flag and null strings.
                privateProfileInfo = ApiFeatureRequest(compositeSequenceIterator, flag, firstText, secondText)
            }
            2 -> {
                // Twenty-one values are read in constructor order; a change to their count or
                // order here must be mirrored on the writing side, or every later field shifts.
                val user_id: String? = parcel.readString()
                val str_user: String? = parcel.readString()
                val isLoggedIn: Int = parcel.readInt()
                val paymentMode: String? = parcel.readString()
                val employmentContractType: String? = parcel.readString()
                val marketValue: String? = parcel.readString()
                // This is a nullable primitive: an int marker of 0 means null, and anything else
                // means the value follows. The ints 1 and then a float 4.5 give 4.5, while a lone
                // 0 gives null and consumes only that int.
                val averageStars: Float?
                if (parcel.readInt() == 0) {
                    averageStars = null
                } else {
                    averageStars = parcel.readFloat()
                }
                val numberOfReviews: Int?
                if (parcel.readInt() == 0) {
                    numberOfReviews = null
                } else {
                    numberOfReviews = parcel.readInt()
                }
                val numberOfReviews1: String? = parcel.readString()
                val shippingMode: String? = parcel.readString()
                val contractType: String? = parcel.readString()
                val responseRateLabel: Int = parcel.readInt()
                val biographyUI: String? = parcel.readString()
                val isSubscriptionDataAccessible: Boolean?
                if (parcel.readInt() == 0) {
                    isSubscriptionDataAccessible = null
                } else {
                    // The boolean is a second int after the presence marker, with nonzero meaning
                    // true, so a present true takes the two ints 1 and 1.
                    isSubscriptionDataAccessible = parcel.readInt() != 0
                }
                val firstFlag: Boolean = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fourthFlag = parcel.readInt() != 0
                val fifthFlag = parcel.readInt() != 0
                val sixthFlag = parcel.readInt() != 0
                val badgeKind: BadgeKind?
                if (parcel.readInt() == 0) {
                    badgeKind = null
                } else {
                    // The enum is stored by its name; valueOf throws IllegalArgumentException for
                    // a name no BadgeKind has, and a null string fails the !! check.
                    badgeKind = BadgeKind.valueOf(parcel.readString()!!)
                }
                privateProfileInfo = PrivateProfileInfo(
                    user_id,
                    str_user,
                    isLoggedIn,
                    paymentMode,
                    employmentContractType,
                    marketValue,
                    averageStars,
                    numberOfReviews,
                    numberOfReviews1,
                    shippingMode,
                    contractType,
                    responseRateLabel,
                    biographyUI,
                    isSubscriptionDataAccessible,
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    fourthFlag,
                    fifthFlag,
                    sixthFlag,
                    badgeKind
                )
            }
            3 -> {
                // Kotlin evaluates arguments left to right, so the three ints fill the constructor
                // parameters in stream order.
                privateProfileInfo = FieldsError(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            4 -> {
                val firstText: String? = parcel.readString()
                val firstFlag = parcel.readInt() != 0
                // Profile is read inline with no presence marker, so it must always be written,
                // unlike fieldsError below, which sits behind a marker.
                val packageType = Profile.CREATOR.createFromParcel(parcel)
                val secondText: String? = parcel.readString()
                val electronics: Boolean?
                if (parcel.readInt() == 0) {
                    electronics = null
                } else {
                    electronics = parcel.readInt() != 0
                }
                val thirdText: String? = parcel.readString()
                val fourthText: String? = parcel.readString()
                val fifthText: String? = parcel.readString()
                val secondFlag: Boolean = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fieldsError: FieldsError?
                if (parcel.readInt() == 0) {
                    fieldsError = null
                } else {
                    // This is built only when the marker is nonzero, and its fields follow the
                    // marker directly.
                    fieldsError = FieldsError.CREATOR.createFromParcel(parcel)
                }
                privateProfileInfo = JobApplicationUIModel(
                    firstText,
                    firstFlag,
                    packageType,
                    secondText,
                    electronics,
                    thirdText,
                    fourthText,
                    fifthText,
                    secondFlag,
                    thirdFlag,
                    fieldsError
                )
            }
            5 -> {
                privateProfileInfo = LayoutVisibilityState(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            6 -> {
                val emptyList: ArrayList<Profile?>?
                if (parcel.readInt() == 0) {
                    emptyList = null
                } else {
                    val count = parcel.readInt()
                    val profiles = ArrayList<Profile?>(count)
                    for (i in 0 until count) {
                        profiles.add(parcel.readParcelable(Profile::class.java.getClassLoader()))
                    }
                    emptyList = profiles
                }
                val step_mark: ArrayList<Profile?>?
                if (parcel.readInt() == 0) {
                    step_mark = null
                } else {
                    val secondCount = parcel.readInt()
                    val secondProfiles = ArrayList<Profile?>(secondCount)
                    for (i in 0 until secondCount) {
                        secondProfiles.add(parcel.readParcelable(Profile::class.java.getClassLoader()))
                    }
                    step_mark = secondProfiles
                }
                // Either list can be null independently of the other.
                privateProfileInfo = Profile(emptyList, step_mark)
            }
            7 -> {
                val userId: String? = parcel.readString()
                // ReviewStatus is restored from its name and must be present, since both !! and
                // valueOf throw on a missing or unknown name.
                val reviewStatus: ReviewStatus = ReviewStatus.valueOf(parcel.readString()!!)
                val enabled: Boolean = parcel.readInt() != 0
                privateProfileInfo = BiographyUI(userId, reviewStatus, enabled)
            }
            8 -> {
                val user_id: String? = parcel.readString()
                // This value is typed as Parcelable here and narrowed by the casts in the
                // constructor call; a null, or an object of another class, at either position
                // throws when cast.
                val canUpdate: Parcelable? = parcel.readParcelable(EditProfileInfo::class.java.getClassLoader())
                val user_name: String? = parcel.readString()
                val approvalStatus: Parcelable? = parcel.readParcelable(EditProfileInfo::class.java.getClassLoader())
                val biography: ReviewStatus = ReviewStatus.valueOf(parcel.readString()!!)
                val displayName: String? = parcel.readString()
                val flag: Boolean?
                if (parcel.readInt() == 0) {
                    flag = null
                } else {
                    flag = parcel.readInt() != 0
                }
                privateProfileInfo = EditProfileInfo(
                    user_id,
                    canUpdate as UserNameStatus,
                    user_name,
                    approvalStatus as BiographyErrorStatus,
                    biography,
                    displayName,
                    flag
                )
            }
            9 -> {
                // The first int read becomes the first constructor argument, because arguments are
                // evaluated left to right.
                privateProfileInfo = FollowerCount(parcel.readInt(), parcel.readInt())
            }
            10 -> {
                // Twenty-six values are read in strict sequence, including FollowerCount and
                // BiographyUI read inline with no markers and VerificationReason restored from its
                // name.
                val businessAccountType: String? = parcel.readString()
                val user_id: String? = parcel.readString()
                val isLoggedIn: Int?
                if (parcel.readInt() == 0) {
                    isLoggedIn = null
                } else {
                    isLoggedIn = parcel.readInt()
                }
                val aboutToUserName: Boolean = parcel.readInt() != 0
                val firstText: String? = parcel.readString()
                val secondText: String? = parcel.readString()
                val thirdText: String? = parcel.readString()
                val averageStars: Float?
                if (parcel.readInt() == 0) {
                    averageStars = null
                } else {
                    averageStars = parcel.readFloat()
                }
                val numberOfReviews: Int?
                if (parcel.readInt() == 0) {
                    numberOfReviews = null
                } else {
                    numberOfReviews = parcel.readInt()
                }
                val numberOfReviews1: String? = parcel.readString()
                val shippingMode: String? = parcel.readString()
                val contractType: Int = parcel.readInt()
                val employmentContractType: String? = parcel.readString()
                val startTime: String? = parcel.readString()
                val isSubscriptionDataAccessible: Boolean?
                if (parcel.readInt() == 0) {
                    isSubscriptionDataAccessible = null
                } else {
                    isSubscriptionDataAccessible = parcel.readInt() != 0
                }
                val firstFlag: Boolean = parcel.readInt() != 0
                val followerCount: FollowerCount? = FollowerCount.CREATOR.createFromParcel(parcel)
                // A missing or unrecognized name throws here, so this field must always be
                // written.
                val verificationStatus: VerificationReason? = VerificationReason.valueOf(parcel.readString()!!)
                val paymentMode: Boolean = parcel.readInt() != 0
                val marketValue: Boolean = parcel.readInt() != 0
                val responseRateLabel: Boolean = parcel.readInt() != 0
                // badgeKind here holds a boolean read as a nonzero int; the BadgeKind enum comes
                // later as badgeKind2, behind its own presence marker.
                val badgeKind: Boolean = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val badgeKind2: BadgeKind?
                if (parcel.readInt() == 0) {
                    badgeKind2 = null
                } else {
                    badgeKind2 = BadgeKind.valueOf(parcel.readString()!!)
                }
                // BiographyUI is read inline with no presence marker, and one more boolean int
                // follows it before construction.
                val biographyUI: BiographyUI = BiographyUI.CREATOR.createFromParcel(parcel)
                val value: Boolean = parcel.readInt() != 0
                val profileInfo: ProfileInfo = ProfileInfo(
                    businessAccountType,
                    user_id,
                    isLoggedIn,
                    aboutToUserName,
                    firstText,
                    secondText,
                    thirdText,
                    averageStars,
                    numberOfReviews,
                    numberOfReviews1,
                    shippingMode,
                    contractType,
                    employmentContractType,
                    startTime,
                    isSubscriptionDataAccessible,
                    firstFlag,
                    followerCount,
                    verificationStatus,
                    paymentMode,
                    marketValue,
                    responseRateLabel,
                    badgeKind,
                    secondFlag,
                    badgeKind2,
                    biographyUI,
                    value
                )
                privateProfileInfo = profileInfo
            }
            11 -> {
                val itemId: String? = parcel.readString()
                val categoryId: String? = parcel.readString()
                val origin: String? = parcel.readString()
                privateProfileInfo = TrackingData(itemId, categoryId, origin)
            }
            12 -> {
                // The order string comes first, followed directly by the customization fields with
                // no presence marker between them.
                val order: String? = parcel.readString()
                val customization: PaymentCustomization = PaymentCustomization.CREATOR.createFromParcel(parcel)
                val paymentArgs: PaymentArgs = PaymentArgs(order, customization)
                privateProfileInfo = paymentArgs
            }
            13 -> {
                // The read order differs from the constructor order: two flags and two strings are
                // read, and then the strings are passed first. Reordering these reads to match the
                // constructor would misalign the stream.
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val firstText: String? = parcel.readString()
                val secondText: String? = parcel.readString()
                val thirdFlag = parcel.readInt() != 0
                privateProfileInfo = PaymentCustomization(
                    firstText,
                    secondText,
                    firstFlag,
                    secondFlag,
                    thirdFlag
                )
            }
            14 -> {
                // Both lists are always present as a count followed by that many inline entries,
                // with no null marker; a count of 0 yields an empty list.
                val experienceCount = parcel.readInt()
                val experiences = ArrayList<Experience?>(experienceCount)
                for (i in 0 until experienceCount) {
                    experiences.add(Experience.CREATOR.createFromParcel(parcel))
                }
                val qualificationCount = parcel.readInt()
                val qualifications = ArrayList<Qualification?>(qualificationCount)
                for (i in 0 until qualificationCount) {
                    qualifications.add(Qualification.CREATOR.createFromParcel(parcel))
                }
                // Search parameters follow inline and must always be present.
                val searchParameters: SearchParameters? = SearchParameters.CREATOR.createFromParcel(parcel)
                // The date is stored as a Java-serialized object, and a null written this way
                // reads back as null.
                val date: Date? = parcel.readSerializable() as Date?
                val flag: Boolean?
                if (parcel.readInt() == 0) {
                    flag = null
                } else {
                    flag = parcel.readInt() != 0
                }
                val message: String? = parcel.readString()
                // Contact information is optional and appears only after a nonzero marker.
                val contactInformation: ContactInformation?
                if (parcel.readInt() == 0) {
                    contactInformation = null
                } else {
                    contactInformation = ContactInformation.CREATOR.createFromParcel(parcel)
                }
                privateProfileInfo = Candidate(
                    experiences,
                    qualifications,
                    searchParameters,
                    date,
                    flag,
                    message,
                    contactInformation
                )
            }
            15 -> {
                privateProfileInfo = ContactInformation(
                    parcel.readString(),
                    parcel.readString()
                )
            }
            16 -> {
                // Two strings, two serialized dates and then a boolean int are passed in the order
                // they are read.
                privateProfileInfo = Experience(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0
                )
            }
            17 -> {
                // The two doubles are passed to GeoCoordinates in the order they are read.
                privateProfileInfo = GeoCoordinates(
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }
            18 -> {
                privateProfileInfo = Job(parcel.readString())
            }
            19 -> {
                privateProfileInfo = JobAdInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            20 -> {
                // Five strings go into locals and the sixth is read inside the argument list,
                // which still runs after them, so all six stay in stream order.
                val currentPage: String? = parcel.readString()
                val items: String? = parcel.readString()
                val cityName: String? = parcel.readString()
                val fixed: String? = parcel.readString()
                val resultType: String? = parcel.readString()
                privateProfileInfo = JobIxdeVanTrackingData(
                    currentPage,
                    items,
                    cityName,
                    fixed,
                    resultType,
                    parcel.readString()
                )
            }
            21 -> {
                val address: String? = parcel.readString()
                // The coordinates are read inline through GeoCoordinates' CREATOR, with no
                // presence marker.
                val coordinates: GeoCoordinates? = GeoCoordinates.CREATOR.createFromParcel(parcel)
                privateProfileInfo = Location(address, coordinates)
            }
            22 -> {
                // The enum is restored from its stored name, which must be non-null and match a
                // Modification entry.
                privateProfileInfo = Modification.valueOf(parcel.readString()!!)
            }
            23 -> {
                privateProfileInfo = Qualification(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }
            24 -> {
                // Jobs and then locations are read, each as a count followed by inline entries,
                // then one int and two string lists; createStringArrayList yields null where a
                // null list was written.
                val jobCount = parcel.readInt()
                val jobs = ArrayList<Job?>(jobCount)
                for (i in 0 until jobCount) {
                    jobs.add(Job.CREATOR.createFromParcel(parcel))
                }
                val locationCount = parcel.readInt()
                val locations = ArrayList<Location?>(locationCount)
                for (i in 0 until locationCount) {
                    locations.add(Location.CREATOR.createFromParcel(parcel))
                }
                privateProfileInfo = SearchParameters(
                    jobs,
                    locations,
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }
            25 -> {
                // The EquipmentAnswer is restored from its stored name, which must be non-null and
                // valid.
                privateProfileInfo = EquipmentAnswer.valueOf(parcel.readString()!!)
            }
            26 -> {
                // The int is read and discarded so the read position moves past it; the result is
                // the same FieldStatus.Valid instance whatever that int holds.
                parcel.readInt()
                privateProfileInfo = FieldStatus.Valid
            }
            27 -> {
                privateProfileInfo = FenveTraInfo(
                    parcel.readString(),
                    parcel.readString()
                )
            }
            28 -> {
                // Two ints are taken in read order as the MonthYear constructor arguments.
                privateProfileInfo = MonthYear(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            else -> {
                // This is the fallback for every kind above 28 or below 0: a string followed by
                // two ints.
                privateProfileInfo = IncidentDescription(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
        }
        return privateProfileInfo
    }
}
