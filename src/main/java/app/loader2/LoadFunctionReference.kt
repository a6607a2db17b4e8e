/*
 * Wraps v_2.loadFunction as a two-argument function value, so it can be passed where a (v_2,
 * ProtoBuf.Function) -> SimpleFunctionDescriptor is expected.
 */
package app.loader2

import kotlin.jvm.internal.FunctionReferenceImpl
import nf0.v_2
import org.jetbrains.kotlin.descriptors.SimpleFunctionDescriptor
import org.jetbrains.kotlin.metadata.ProtoBuf

internal class LoadFunctionReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (v_2, ProtoBuf.Function) -> SimpleFunctionDescriptor {

    override fun invoke(p0: v_2, p1: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p0.loadFunction(p1)
    }

    companion object {
        @JvmField
        val INSTANCE = LoadFunctionReference(
            2,
            v_2::class.java,
            "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
            0
        )
    }
}
