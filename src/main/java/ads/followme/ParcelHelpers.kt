/*
 * Writes values into a Parcel as tagged fields, each preceded by an int header that carries a
 * field index in the low 16 bits. Fixed four-byte values use writeHeader directly. Variable-length
 * values go through beginObjectHeader, then the payload write, then endObjectHeader, which goes
 * back and fills in the payload's byte count. Every writer skips null values entirely. The same
 * object also loads a built-in package fragment after a binary version check, maps reflection
 * references to Java members, tests text for link annotations and parses dotted version strings.
 */
package ads.followme

import builtins.PackageFragmentData
import descriptors.ModuleDescriptor
import metadata.version.BinaryVersion
import androidx.compose.ui.Modifier
import names.FqName
import proto.DynamicDepositViewModel
import protobuf.CodedInputStream
import protobuf.ExtensionRegistryLite
import protobuf.MessageLite
import reflection.FunctionReference
import reflection.PropertyReference
import reflectimpl.ReflectionImpls
import ui.selection.ClearAndSetSemanticsLambda
import semantics.ClickableHelper
import serialization.BuiltInExtensions
import app.version.Version
import storage.StorageManager
import text.CharSequenceText
import text.LinkItem
import text.TextRanges
import app.ui2.ComposeUtils
import versioning.VersionInfo
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

object ParcelHelpers {
    const val constantA = 0
    const val constantB = 0
    const val constantC = 0
    const val constantD = 0
    const val constantE = 0
    const val constantF = 0
    const val constantG = 0
    const val constantH = 0
    const val constantI = 0
    const val constantJ = 0
    const val constantK = 0
    const val constantL = 0
    const val constantM = 0
    const val constantN = 0
    const val constantO = 0
    const val constantP = 0
    const val constantQ = 0

    const val constantR = 0
    const val constantS = 0

    @JvmStatic
    fun loadPackageFragment(
        fqName: FqName,
        storage: StorageManager,
        module: ModuleDescriptor,
        stream: InputStream
    ): PackageFragmentData {
        // proto stays null unless both the version check and the parse succeed. That null is what
        // raises the unsupported-format exception once the stream has been closed.
        var proto: DynamicDepositViewModel? = null
        var version: Version? = null
        var ourVersion: BinaryVersion? = null
        stream.use {
            ourVersion = Version.CURRENT
            version = ComposeUtils.readIntArray(it)

            ourVersion = Version.CURRENT
            val ourMinor = ourVersion!!.minor
            val major = ourVersion!!.major
            val major2 = version!!.major
            val minor = version!!.minor

            // Major 0 needs an exact match; otherwise the major must match and the minor must not be newer
            val successful = if (major2 == 0) major == 0 && minor == ourMinor else major2 == major && minor <= ourMinor

            // Returning from the use block closes the stream without parsing. Example: with our
            // version 1.4, a file at 1.3 passes, while 1.5 or 2.0 fails. A file at 0.3 passes only
            // if our version is exactly 0.3.
            if (!successful) {
                return@use
            }
            val registry = ExtensionRegistryLite()
            BuiltInExtensions.registerAll(registry)
            // The coded input wraps the same stream, so parsing starts wherever the version read
            // left off.
            val input = CodedInputStream(stream)
            val message = DynamicDepositViewModel.PARSER.parsePartialFrom(input, registry) as MessageLite
            // checkLastTagWas(0) confirms that parsing ended at the end of the input rather than
            // at a stray end-group tag. On failure, the partially parsed message is attached to
            // the exception before it is rethrown.
            try {
                input.checkLastTagWas(0)
            } catch (e: InvalidProtocolBufferException) {
                e.a = message
                throw e
            }
            // A message that is missing required fields is rejected in the same way, with the
            // partial message attached.
            if (!message.isInitialized) {
                val e = UninitializedMessageException().a()
                e.a = message
                throw e
            }
            proto = message as DynamicDepositViewModel
        }

        // Both a version mismatch and an empty result end here, reporting the expected and actual
        // versions.
        val proto2 =
            proto ?: throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: " +
                    "expected $ourVersion, actual $version. Please update Kotlin"
            )
        return PackageFragmentData(fqName, storage, module, proto2, version!!)
    }

    @JvmStatic
    fun getJavaField(property: PropertyReference): Field? {
        // Returns null when the reference is not backed by a property implementation or has no
        // backing field.
        return ReflectionImpls.asPropertyImpl(property)?.javaField?.value as Field?
    }

    @JvmStatic
    fun getJavaMethod(function: FunctionReference): Method? {
        // The safe cast yields null when the caller's member is any other kind of member than a
        // Method.
        return ReflectionImpls.asCallableImpl(function)?.getCaller()?.getMember() as? Method?
    }

    @JvmStatic
    fun hasLinkAnnotation(annotatedText: CharSequenceText): Boolean {
        val charsCount = annotatedText.text.length
        // Only LinkItem annotations count, and only if TextRanges.intersects reports overlap with
        // 0 until the text length. A null annotation list gives false.
        return annotatedText.annotations?.any { range ->
            range.item is LinkItem && TextRanges.intersects(0, charsCount, range.start, range.end)
        } ?: false
    }

    @JvmStatic
    fun isUserUnlocked2(context: Context): Boolean {
        val objUserManager = context.getSystemService(UserManager::class.java)
        return objUserManager.isUserUnlocked
    }

    @JvmStatic
    @Composable
    fun clampForFontScale(value: Int): Int {
        // Reading LocalConfiguration ties the result to the current configuration. Example: at
        // fontScale 1.0 the value passes through, while at 1.3 the result is Int.MAX_VALUE.
        val fontScale = LocalConfiguration.current.fontScale
        return if (fontScale <= 1.15f) value else Int.MAX_VALUE
    }

    @JvmStatic
    fun parseVersion(s: String): VersionInfo {
        // Example: "1.2.3-beta" gives (1, 2, 3, 0, "beta"), and "7" gives (7, 0, 0, 0, null).
        // Groups that do not participate come back as empty strings and default to 0, as do digit
        // runs too large for an Int. A string such as "v1" does not match and throws.
        val match = Regex("(\\d+)(?:\\.(\\d+)(?:\\.(\\d+)(?:\\.(\\d+))?)?)?(?:-(.+))?").matchEntire(s)
        match?.let {
            val major = it.groupValues[1].toIntOrNull() ?: 0
            val minor = it.groupValues[2].toIntOrNull() ?: 0
            val patch = it.groupValues[3].toIntOrNull() ?: 0
            val patchSuffix = it.groupValues[4].toIntOrNull() ?: 0
            val other = it.groupValues[5]
            return VersionInfo(major, minor, patch, patchSuffix, if (other.length == 0) null else other)
        }

        throw IllegalArgumentException("Invalid version string [$s]")
    }

    @JvmStatic
    fun stripDecorations(modifier: Modifier): Modifier {
        return ClickableHelper.semantics(modifier, false, ClearAndSetSemanticsLambda)
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, index: Int, value: Bundle?) {
        // A null value writes nothing, not even a header, so a reader sees the field as absent.
        // Every writer below follows the same rule.
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeBundle(value)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeByteArray(parcel: Parcel, index: Int, value: ByteArray?) {
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeByteArray(value)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeFloatOptional(parcel: Parcel, index: Int, value: Float?) {
        value ?: return
        // The size 4 goes into the header's high bits, and no backpatching is needed because the
        // payload length is fixed.
        writeHeader(parcel, index, 4)
        parcel.writeFloat(value)
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, index: Int, value: IBinder?) {
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeStrongBinder(value)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeIntList(parcel: Parcel, index: Int, cInt: List<Int>?) {
        cInt ?: return
        val beginPos = beginObjectHeader(parcel, index)
        // The payload is the element count followed by each int, so an empty list writes a single
        // 0.
        val size = cInt.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            parcel.writeInt(cInt[i])
        }
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeIntegerOptional(parcel: Parcel, index: Int, value: Int?) {
        value ?: return
        writeHeader(parcel, index, 4)
        parcel.writeInt(value)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, index: Int, value: Parcelable?, flags: Int) {
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        value.writeToParcel(parcel, flags)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeString(parcel: Parcel, index: Int, value: String?) {
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeString(value)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeStringArray(parcel: Parcel, index: Int, value: Array<String?>?) {
        value ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeStringArray(value)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeStringList(parcel: Parcel, index: Int, cString: List<String?>?) {
        cString ?: return
        val beginPos = beginObjectHeader(parcel, index)
        parcel.writeStringList(cString)
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeParcelableArray(parcel: Parcel, index: Int, cList: Array<out Parcelable?>?, flags: Int) {
        cList ?: return
        val beginPos = beginObjectHeader(parcel, index)
        val length = cList.size
        parcel.writeInt(length)
        for (i in 0 until length) {
            val parcelable = cList[i]
            // A null element is marked with a 0 and carries no bytes.
            if (parcelable == null) {
                parcel.writeInt(0)
                continue
            }
            // Presence flag is later overwritten with the element's byte size
            val sizePos = parcel.dataPosition()
            parcel.writeInt(1)
            val startPos = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val endPos = parcel.dataPosition()
            // Example: if the flag sits at 200 and the element runs from 204 to 236, 32 is written
            // at 200 and the position returns to 236.
            parcel.setDataPosition(sizePos)
            parcel.writeInt(endPos - startPos)
            parcel.setDataPosition(endPos)
        }
        endObjectHeader(parcel, beginPos)
    }

    @JvmStatic
    fun writeParcelableList(parcel: Parcel, index: Int, parcelables: List<Parcelable?>?) {
        parcelables ?: return
        val beginPos = beginObjectHeader(parcel, index)
        val size = parcelables.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            val parcelable = parcelables[i]
            if (parcelable == null) {
                parcel.writeInt(0)
                continue
            }
            val sizePos = parcel.dataPosition()
            parcel.writeInt(1)
            val startPos = parcel.dataPosition()
            // Unlike the array writer, elements here are always written with flags 0.
            parcelable.writeToParcel(parcel, 0)
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(sizePos)
            parcel.writeInt(endPos - startPos)
            parcel.setDataPosition(endPos)
        }
        endObjectHeader(parcel, beginPos)
    }

    // Field id in the low 16 bits, payload size in the high 16 bits
    @JvmStatic
    fun writeHeader(parcel: Parcel, index: Int, bundle: Int) {
        // Example: index 3 with size 4 gives 0x00040003. An index above 0xFFFF would spill into
        // the size bits.
        parcel.writeInt(index or (bundle shl 16))
    }

    // 0xffff in the high bits means the real size follows; it is filled in by endObjectHeader
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, pos: Int): Int {
        // Here pos is the field index. The 0 written next is the size placeholder, and the
        // returned position lies just past it, which endObjectHeader depends on.
        parcel.writeInt(pos or -65536)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun endObjectHeader(parcel: Parcel, bundle: Int) {
        val endPos = parcel.dataPosition()
        // bundle - 4 is the placeholder's offset. Example: begin returned 108 and the payload
        // ended at 140, so 32 is written at 104 and the position is restored to 140. Each begin
        // must be paired with exactly one end, and nested pairs work because each keeps its own
        // start.
        parcel.setDataPosition(bundle - 4)
        parcel.writeInt(endPos - bundle)
        parcel.setDataPosition(endPos)
    }
}
