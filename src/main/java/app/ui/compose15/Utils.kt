/*
 * Provides small helpers: overflow-checked integer addition, stream copying with optional closing,
 * and lookup of a property's JVM member signature from protobuf metadata. readAllBytes builds on
 * copyStream, which uses closeQuietly for cleanup.
 */
package app.ui.compose15

import app.metadata.JvmProtoBuf
import app.metadata.JvmProtoBufUtil
import app.metadata.MemberSignature
import app.metadata.NameResolver
import app.metadata.PropertyProto
import app.metadata.TypeTable
import app.metadata.getExtensionOrNull
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object Utils {
    @JvmStatic
    fun checkedAdd2(a: Int, b: Int): Int {
        // Adding in Long cannot overflow: Int.MAX_VALUE + 1 gives 2147483648, which truncates to
        // -2147483648, so the mismatch is detected and the call throws.
        val result = a.toLong() + b.toLong()
        val intResult = result.toInt()
        if (intResult.toLong() != result) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return intResult
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // A null argument does nothing, and only IOException is swallowed; other exceptions from
        // close still propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
                // ignore
            }
        }
    }

    @JvmStatic
    fun readAllBytes(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        // Passing true closes the input once it has been fully read, so the caller cannot reuse
        // it.
        copyStream(input, out, true)
        return out.toByteArray()
    }

    @JvmStatic
    fun copyStream(input: InputStream, out: OutputStream, closeStreams: Boolean): Long {
        val buf = ByteArray(1024)
        var total = 0L
        try {
            while (true) {
                val count = input.read(buf, 0, buf.size)
                // Reading stops only at end of stream; a read of zero bytes just loops again.
                if (count == -1) {
                    break
                }
                total += count
                out.write(buf, 0, count)
            }
            return total
        } finally {
            // This runs even when read or write throws, so both streams are closed on failure too,
            // and any close errors are discarded.
            if (closeStreams) {
                closeQuietly(input)
                closeQuietly(out)
            }
        }
    }

    @JvmStatic
    fun getPropertySignature(
        proto: PropertyProto,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        field: Boolean = false,
        synthetic: Boolean = false,
        requireHasFieldFlag: Boolean = true,
    ): MemberSignature? {
        val signature = proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null
        // field takes precedence over synthetic: when field is true and no field signature exists,
        // the synthetic method is not tried and the result is null, as it is when both flags are
        // false.
        if (field) {
            val fieldSignature =
                JvmProtoBufUtil.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
            if (fieldSignature != null) {
                return memberSignatureOf(fieldSignature)
            }
        } else if (synthetic && signature.hasSyntheticMethod()) {
            val method = signature.syntheticMethod
            val name = nameResolver.getString(method.name)
            val desc = nameResolver.getString(method.desc)
            // The signature is the method name followed directly by its descriptor.
            return MemberSignature(name + desc)
        }
        return null
    }
}
