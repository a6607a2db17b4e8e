/*
 * Rebuilds objects of many unrelated classes from a Parcel, and picks the class by the integer
 * given when the creator is built. createFromParcel and newArray both switch on that same value.
 * Codes 0 to 28 each map to one fixed class, and any other code maps to User, so the two switches
 * must keep the same mapping. Some cases read values by position, in constructor order, and put an
 * int flag before each nullable nested object. The other cases walk a field-tagged object bounded
 * by SafeParcelReader and read each field by the id in its header. The companion writer emits the
 * tagged layout that case 19 reads back.
 */
package app.parcel2

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import com.fenlelia.features.zalvavo.model.BannerId
import com.google.android.gms.appset.zza
import com.google.android.gms.appset.zzc
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.location.zze
import com.google.android.gms.internal.measurement.zzdd
import com.google.android.gms.internal.measurement.zzdf
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzbe
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzpl
import com.google.android.gms.measurement.internal.zzr
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.AdType
import fr.ixvator.core.search.AdTypes
import fr.ixvator.core.search.Area
import fr.ixvator.core.search.Location
import fr.ixvator.core.search.LocationScope
import fr.ixvator.core.search.SortType
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import fr.ixvator.libraries.shortcuts.ShortcutsManager
import app.config5.SafeParcelReader
import ads.followme.ParcelHelpers

/** One creator for many parcelable types, selected by [type]. */
class MultiParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reading starts at the parcel's current position, so the caller must have placed it at the
     * start of one object in the layout the chosen case expects.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Codes 0 to 28 pick a case. Any other value, negative ones included, reaches the final
        // branch, which reads an Account through Account.CREATOR and wraps it in a User.
        when (type) {
            // Kotlin evaluates arguments left to right, so the order of the six reads is the
            // argument order. Swapping two arguments would misread the stream.
            0 -> return City(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString())
            1 -> return Department(parcel.readString(), parcel.readString(), parcel.readString())
            // The stored string is the enum constant's name. A null string throws at !!, and an
            // unknown name makes valueOf throw IllegalArgumentException.
            2 -> return OldAdType.valueOf(parcel.readString()!!)
            3 -> {
                val region = parcel.readString()
                val name = parcel.readString()
                val url = parcel.readString()
                // A presence int comes first, and zero gives a null array. Otherwise a count
                // follows and sizes the array, and each slot then carries its own null flag.
                val departments: Array<Department?>? = if (parcel.readInt() != 0) {
                    arrayOfNulls<Department>(parcel.readInt()).apply {
                        for (i in this.indices) {
                            // Example: presence 1 and count 2, followed by 0 and then 1 plus a
                            // Department, gives [null, Department].
                            this[i] = if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel)
                        }
                    }
                } else null
                return Region(region, name, url, departments)
            }
            4 -> return BannerId(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            5 -> return AdType(parcel.readString(), parcel.readString())
            // Each of the four AdType slots has an int flag read just before it. Zero leaves that
            // slot null and reads no AdType bytes, so each flag must stay right before its object.
            6 -> return AdTypes(if (parcel.readInt() == 0) null else AdType.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else AdType.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else AdType.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else AdType.CREATOR.createFromParcel(parcel))
            7 -> return Area(parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString())
            // Flagged nullable objects and bare strings alternate in argument order: Region,
            // Department, a string, LocationScope, City, then three strings.
            8 -> return Location(if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else LocationScope.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString())
            // Same enum-name rule as case 2: a null string or an unknown name throws.
            9 -> return SortType.valueOf(parcel.readString()!!)
            10 -> {
                // The returned value is the end bound of this object. Fields are read by id, not
                // by position, so they may come in any order or be left out.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // These starting values reach the constructor for any id that never appears.
                // WorkSource starts as a new instance, not null, and keeps it if id 16 is missing.
                var workSource: WorkSource? = WorkSource()
                var field17: zze? = null
                var field9 = false
                var field12 = 0
                var field13 = 0
                var field15 = false
                var field11 = -1L
                var field7 = 0.0f
                var field6 = Int.MAX_VALUE
                var field5 = Long.MAX_VALUE
                var field10 = Long.MAX_VALUE
                var field8 = 0L
                var field3 = 600000L
                var field2 = 3600000L
                var field1 = 102
                // Each pass consumes one header and its field until the position reaches the end
                // bound. If an id repeats, the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    // toChar() keeps the low 16 bits of the header int, which serve as the field
                    // id. The whole header is still passed to each reader call.
                    val header = parcel.readInt()
                    // Ids 4 and 14 have no branch, so they are skipped like any unknown id and
                    // leave every default untouched.
                    when (header.toChar()) {
                        '\u0001' -> field1 = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = SafeParcelReader.readLong(parcel, header)
                        '\u0003' -> field3 = SafeParcelReader.readLong(parcel, header)
                        '\u0005' -> field5 = SafeParcelReader.readLong(parcel, header)
                        '\u0006' -> field6 = SafeParcelReader.readInt(parcel, header)
                        '\u0007' -> field7 = SafeParcelReader.readFloat(parcel, header)
                        '\u0008' -> field8 = SafeParcelReader.readLong(parcel, header)
                        '\u0009' -> field9 = SafeParcelReader.readBoolean(parcel, header)
                        '\u000a' -> field10 = SafeParcelReader.readLong(parcel, header)
                        '\u000b' -> field11 = SafeParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = SafeParcelReader.readInt(parcel, header)
                        '\u000d' -> field13 = SafeParcelReader.readInt(parcel, header)
                        '\u000f' -> field15 = SafeParcelReader.readBoolean(parcel, header)
                        '\u0010' -> workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR)
                        '\u0011' -> field17 = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Runs once, after every field is read, against the same end bound taken at the
                // start.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Argument order is not id order: field8 goes fourth, ahead of field5 and field10.
                // A new field must be placed by the constructor's parameter list, not by its id.
                return LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, workSource, field17)
            }
            11 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // The list stays null if id 1 never appears, and both booleans stay false if their
                // ids are missing.
                var list: ArrayList<LocationRequest>? = null
                var field2 = false
                var field3 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    // This nested if/else is a when on the id turned inside out. Ids 1, 2 and 3
                    // are read, and anything else is skipped.
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header)
                            } else {
                                field3 = SafeParcelReader.readBoolean(parcel, header)
                            }
                        } else {
                            field2 = SafeParcelReader.readBoolean(parcel, header)
                        }
                    } else {
                        // Each element is built through LocationRequest.CREATOR, so the list items
                        // use that creator's layout.
                        list = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes the list, then the booleans from ids 2 and 3, matching id
                // order.
                return LocationSettingsRequest(list, field2, field3)
            }
            12 -> {
                // Handles ids 1, 2, 3, 7 and 8. Ids 4 to 6 and any others are skipped, and a
                // missing id leaves 0, false or null.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                var field8: String? = null
                var field3 = false
                var field1 = 0L
                var field2 = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0007') {
                                    if (fieldId != '\u0008') {
                                        SafeParcelReader.skipUnknownField(parcel, header)
                                    } else {
                                        field8 = SafeParcelReader.createString(parcel, header)
                                    }
                                } else {
                                    bundle = SafeParcelReader.createBundle(parcel, header)
                                }
                            } else {
                                field3 = SafeParcelReader.readBoolean(parcel, header)
                            }
                        } else {
                            field2 = SafeParcelReader.readLong(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.readLong(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzdd(field1, field2, field3, bundle, field8)
            }
            13 -> {
                // Same tagged walk, over an int at id 1, a string at id 2 and an Intent built
                // through Intent.CREATOR at id 3.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field2: String? = null
                var field1 = 0
                var intent: Intent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header)
                            } else {
                                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR)
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzdf(field1, field2, intent)
            }
            // Two longs are read in order straight into the constructor, with no tag or length
            // header before them.
            14 -> return Timer(parcel.readLong(), parcel.readLong())
            // The parcel itself goes to the constructor, which does its own reading. This path
            // always passes false as the second argument.
            15 -> return Trace(parcel, false)
            // Same enum-name rule as case 2: a null or unknown name throws.
            16 -> return ShortcutsManager.ShortcutAction.valueOf(parcel.readString()!!)
            17 -> {
                // Ids 2 to 12 are read, and id 1 has no branch, so it is skipped. Ids 8, 10 and 12
                // all use zzbg.CREATOR and stay null if missing. The longs fall back to 0 and the
                // boolean to false.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field2: String? = null
                var field3: String? = null
                var field4: zzpl? = null
                var field7: String? = null
                var field8: zzbg? = null
                var field10: zzbg? = null
                var field12: zzbg? = null
                var field5 = 0L
                var field9 = 0L
                var field11 = 0L
                var field6 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = SafeParcelReader.createString(parcel, header)
                        '\u0003' -> field3 = SafeParcelReader.createString(parcel, header)
                        '\u0004' -> field4 = SafeParcelReader.createParcelable(parcel, header, zzpl.CREATOR)
                        '\u0005' -> field5 = SafeParcelReader.readLong(parcel, header)
                        '\u0006' -> field6 = SafeParcelReader.readBoolean(parcel, header)
                        '\u0007' -> field7 = SafeParcelReader.createString(parcel, header)
                        '\u0008' -> field8 = SafeParcelReader.createParcelable(parcel, header, zzbg.CREATOR)
                        '\u0009' -> field9 = SafeParcelReader.readLong(parcel, header)
                        '\u000a' -> field10 = SafeParcelReader.createParcelable(parcel, header, zzbg.CREATOR)
                        '\u000b' -> field11 = SafeParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = SafeParcelReader.createParcelable(parcel, header, zzbg.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow id order, 2 through 12, unlike case 10.
                return zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12)
            }
            18 -> {
                // The only field read is a Bundle at id 2. Every other id is skipped, so a parcel
                // without id 2 gives a null bundle.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzbe(bundle)
            }
            19 -> {
                // Reads the layout the companion writeToParcel emits. Ids 4 and 8 are optional
                // primitives held as nullable boxed values, so null means the id was missing or
                // its size was 0.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field2: String? = null
                var field4: Long? = null
                var field5: Float? = null
                var field6: String? = null
                var field7: String? = null
                var field8: Double? = null
                var field3 = 0L
                var field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = SafeParcelReader.createString(parcel, header)
                        '\u0003' -> field3 = SafeParcelReader.readLong(parcel, header)
                        '\u0004' -> {
                            // A size of 0 yields null. A nonzero size is checked against 8, the
                            // byte width of a long, before the long is read directly. Example: the
                            // writer puts a header with id 4 and size 8 and then the value, so the
                            // check passes and the long is read.
                            val size = SafeParcelReader.readSize(parcel, header)
                            if (size != 0) {
                                SafeParcelReader.checkSize(parcel, size, 8)
                                field4 = parcel.readLong()
                            } else {
                                field4 = null
                            }
                        }
                        '\u0005' -> field5 = SafeParcelReader.readFloatObject(parcel, header)
                        '\u0006' -> field6 = SafeParcelReader.createString(parcel, header)
                        '\u0007' -> field7 = SafeParcelReader.createString(parcel, header)
                        '\u0008' -> {
                            val size = SafeParcelReader.readSize(parcel, header)
                            if (size != 0) {
                                SafeParcelReader.checkSize(parcel, size, 8)
                                // Same pattern as id 4, with the 8 bytes read as a double.
                                field8 = parcel.readDouble()
                            } else {
                                field8 = null
                            }
                        }
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzpl(field1, field2, field3, field4, field5, field6, field7, field8)
            }
            20 -> {
                // Ids 2 to 38 with gaps. Ids 13, 17, 19, 20, 24 and 33 have no branch and are
                // skipped.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field10 = false
                var field15 = 0
                var field18 = false
                var field28 = false
                var field32 = 0
                var field38 = 0
                var field6 = 0L
                var field7 = 0L
                var field14 = 0L
                var field22 = 0L
                var field29 = 0L
                var field34 = 0L
                var field37 = 0L
                // These four strings start as an empty string, not null. A missing id 25, 26, 31
                // or 36 therefore reaches the constructor as empty, while the other missing
                // strings arrive as null.
                var field25: String? = ""
                var field26: String? = ""
                var field31: String? = ""
                var field36: String? = ""
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var field8: String? = null
                var field12: String? = null
                var field21: Boolean? = null
                var field23: ArrayList<String>? = null
                var field27: String? = null
                var field35: String? = null
                // The non-zero starting values: field30 is 100, field9 and field16 are true, and
                // field11 is the smallest Int value widened to Long. Changing any of them changes
                // what a missing field means.
                var field30 = 100
                var field9 = true
                var field16 = true
                var field11 = -2147483648L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The later character branches map to ids by character code: the space is 32,
                    // the double quote 34, and '#', '$', '%' and '&' are 35 to 38.
                    when (header.toChar()) {
                        '\u0002' -> field2 = SafeParcelReader.createString(parcel, header)
                        '\u0003' -> field3 = SafeParcelReader.createString(parcel, header)
                        '\u0004' -> field4 = SafeParcelReader.createString(parcel, header)
                        '\u0005' -> field5 = SafeParcelReader.createString(parcel, header)
                        '\u0006' -> field6 = SafeParcelReader.readLong(parcel, header)
                        '\u0007' -> field7 = SafeParcelReader.readLong(parcel, header)
                        '\u0008' -> field8 = SafeParcelReader.createString(parcel, header)
                        '\u0009' -> field9 = SafeParcelReader.readBoolean(parcel, header)
                        '\u000a' -> field10 = SafeParcelReader.readBoolean(parcel, header)
                        '\u000b' -> field11 = SafeParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = SafeParcelReader.createString(parcel, header)
                        '\u000e' -> field14 = SafeParcelReader.readLong(parcel, header)
                        '\u000f' -> field15 = SafeParcelReader.readInt(parcel, header)
                        '\u0010' -> field16 = SafeParcelReader.readBoolean(parcel, header)
                        '\u0012' -> field18 = SafeParcelReader.readBoolean(parcel, header)
                        '\u0015' -> {
                            // Id 21 is a nullable boolean. Size 0 gives null. Otherwise 4 bytes
                            // are checked and any nonzero int means true, so a stored 1 or 7 both
                            // read as true.
                            val size = SafeParcelReader.readSize(parcel, header)
                            if (size != 0) {
                                SafeParcelReader.checkSize(parcel, size, 4)
                                field21 = parcel.readInt() != 0
                            } else {
                                field21 = null
                            }
                        }
                        '\u0016' -> field22 = SafeParcelReader.readLong(parcel, header)
                        '\u0017' -> field23 = SafeParcelReader.createStringList(parcel, header)
                        '\u0019' -> field25 = SafeParcelReader.createString(parcel, header)
                        '\u001a' -> field26 = SafeParcelReader.createString(parcel, header)
                        '\u001b' -> field27 = SafeParcelReader.createString(parcel, header)
                        '\u001c' -> field28 = SafeParcelReader.readBoolean(parcel, header)
                        '\u001d' -> field29 = SafeParcelReader.readLong(parcel, header)
                        '\u001e' -> field30 = SafeParcelReader.readInt(parcel, header)
                        '\u001f' -> field31 = SafeParcelReader.createString(parcel, header)
                        ' ' -> field32 = SafeParcelReader.readInt(parcel, header)
                        '"' -> field34 = SafeParcelReader.readLong(parcel, header)
                        '#' -> field35 = SafeParcelReader.createString(parcel, header)
                        '$' -> field36 = SafeParcelReader.createString(parcel, header)
                        '%' -> field37 = SafeParcelReader.readLong(parcel, header)
                        '&' -> field38 = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Thirty-one arguments in id order, leaving out the ids with no branch. A newly
                // read id also needs its slot in this call.
                return zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38)
            }
            21 -> {
                // Two optional strings at ids 1 and 2, and a missing id leaves null.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zza(field1, field2)
            }
            22 -> {
                // A string at id 1 and an int at id 2 that stays 0 if missing.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field1: String? = null
                var field2 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header)
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return zzc(field1, field2)
            }
            // As in case 15, the constructor reads from the parcel itself.
            23 -> return PerfSession(parcel)
            // Read in order: a parcelable, an int where any nonzero value means true, then a
            // second parcelable. Both parcelables load with this class's class loader.
            24 -> return BottomBarItemUiState(parcel.readParcelable<BottomBarItem>(BottomBarItemUiState::class.java.classLoader), parcel.readInt() != 0, parcel.readParcelable<BottomBarItemBadgeUiState>(BottomBarItemUiState::class.java.classLoader))
            25 -> {
                // Ids 1 and 2 are ints that default to 0, id 3 is a PendingIntent and id 4 a
                // string. The constructor takes them in id order.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var pendingIntent: PendingIntent? = null
                var field1 = 0
                var field2 = 0
                var field4: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    SafeParcelReader.skipUnknownField(parcel, header)
                                } else {
                                    field4 = SafeParcelReader.createString(parcel, header)
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return ConnectionResult(field1, field2, pendingIntent, field4)
            }
            26 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // field3 stays -1 if id 3 is missing, and the string stays null.
                var field3 = -1L
                var field2 = 0
                var field1: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header)
                            } else {
                                field3 = SafeParcelReader.readLong(parcel, header)
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The int from id 2 goes first and the string from id 1 second, so argument order
                // differs from id order here.
                return Feature(field2, field1, field3)
            }
            27 -> {
                // A PendingIntent at id 3 and a ConnectionResult at id 4, both nested through
                // their creators. The constructor takes them in id order after the int and the
                // string.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var field2: String? = null
                var connectionResult: ConnectionResult? = null
                var field1 = 0
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    SafeParcelReader.skipUnknownField(parcel, header)
                                } else {
                                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR)
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header)
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return Status(field1, field2, pendingIntent, connectionResult)
            }
            // A single long read by position, with no flag or header.
            28 -> return Price(parcel.readLong())
            else -> return User(Account.CREATOR.createFromParcel(parcel))
        }
    }

    /**
     * Returns an array of nulls whose element class follows the same code mapping as
     * createFromParcel. A code added there needs its own entry here, or its arrays would be typed
     * as User. A negative size makes arrayOfNulls throw.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (type) {
            0 -> return arrayOfNulls<City>(size)
            1 -> return arrayOfNulls<Department>(size)
            2 -> return arrayOfNulls<OldAdType>(size)
            3 -> return arrayOfNulls<Region>(size)
            4 -> return arrayOfNulls<BannerId>(size)
            5 -> return arrayOfNulls<AdType>(size)
            6 -> return arrayOfNulls<AdTypes>(size)
            7 -> return arrayOfNulls<Area>(size)
            8 -> return arrayOfNulls<Location>(size)
            9 -> return arrayOfNulls<SortType>(size)
            10 -> return arrayOfNulls<LocationRequest>(size)
            11 -> return arrayOfNulls<LocationSettingsRequest>(size)
            12 -> return arrayOfNulls<zzdd>(size)
            13 -> return arrayOfNulls<zzdf>(size)
            14 -> return arrayOfNulls<Timer>(size)
            15 -> return arrayOfNulls<Trace>(size)
            16 -> return arrayOfNulls<ShortcutsManager.ShortcutAction>(size)
            17 -> return arrayOfNulls<zzah>(size)
            18 -> return arrayOfNulls<zzbe>(size)
            19 -> return arrayOfNulls<zzpl>(size)
            20 -> return arrayOfNulls<zzr>(size)
            21 -> return arrayOfNulls<zza>(size)
            22 -> return arrayOfNulls<zzc>(size)
            23 -> return arrayOfNulls<PerfSession>(size)
            24 -> return arrayOfNulls<BottomBarItemUiState>(size)
            25 -> return arrayOfNulls<ConnectionResult>(size)
            26 -> return arrayOfNulls<Feature>(size)
            27 -> return arrayOfNulls<Status>(size)
            28 -> return arrayOfNulls<Price>(size)
            else -> return arrayOfNulls<User>(size)
        }
    }

    companion object {
        @JvmStatic
        fun writeToParcel(attribute: zzpl, parcel: Parcel) {
            // Each property is copied to a local just before its field is written. The write order
            // fixes field order in the parcel, and case 19 accepts any order.
            val versionCode = attribute.a
            // The returned start position must be kept and handed to endObjectHeader when the
            // object is closed.
            val start = ParcelHelpers.beginObjectHeader(parcel, 20293)
            // A fixed-size field gets a header with its id and byte count, here 4 for the int, and
            // then the raw value.
            ParcelHelpers.writeHeader(parcel, 1, 4)
            parcel.writeInt(versionCode)
            val field2 = attribute.b
            // Strings are written through writeString under their own id, with no separate size
            // header here.
            ParcelHelpers.writeString(parcel, 2, field2)
            val field3 = attribute.c
            // Id 3 gets an 8-byte header, and its long follows.
            ParcelHelpers.writeHeader(parcel, 3, 8)
            parcel.writeLong(field3)
            val field4 = attribute.d
            // Id 4 is written only when d is non-null. If it is null, nothing is emitted, and the
            // reader keeps its nullable Long at null.
            field4?.let { value ->
                ParcelHelpers.writeHeader(parcel, 4, 8)
                parcel.writeLong(value)
            }
            val field6 = attribute.e
            ParcelHelpers.writeString(parcel, 6, field6)
            val field7 = attribute.f
            ParcelHelpers.writeString(parcel, 7, field7)
            val field8 = attribute.g
            // Same rule for id 8 and a double: no bytes at all when g is null.
            field8?.let { value ->
                ParcelHelpers.writeHeader(parcel, 8, 8)
                parcel.writeDouble(value)
            }
            // Closes the object with the start from beginObjectHeader and must come after every
            // field is written.
            ParcelHelpers.endObjectHeader(parcel, start)
        }
    }
}
