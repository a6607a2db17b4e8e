/*
 * Supplies values for owner, picked by mode: modes 0 and 1 read a provider only for its null check
 * and then return a list built by helper calls, and any other mode builds a map from each class
 * part's ClassId to the ClassId of its file facade.
 */
package ads.mediation

import Rd0.P_2
import Rd0.x_2
import classids.ClassId
import components.ScopeComponents
import header.KotlinClassKind

class LazyPartsSupplier(
    val owner: DeliveryAddressSerializer,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> {
            (owner.scope.components as ScopeComponents).packageFragments.let { packageFragmentProvider ->
                // Null check only.
                packageFragmentProvider.javaClass
                P_2.p(ArrayList<Any>())
            }
        }
        1 -> {
            // Null check only.
            owner.partProvider.javaClass
            ArrayList<Any>(x_2.o(H_2.a, 10))
        }
        else -> {
            // Multifile parts map to the id parsed from multifileClassName and are skipped when
            // that name is null; a file facade F maps to itself as F -> F; every other kind is
            // left out.
            val map = HashMap<ClassId, ClassId>()
            for ((partName, value) in owner.classParts) {
                val metaVersion = ClassId.fromString(partName)
                val header = value.header
                val metaName = header.kind as KotlinClassKind
                when (metaName) {
                    KotlinClassKind.MULTIFILE_CLASS_PART -> {
                        val facadeName = (if (metaName == KotlinClassKind.MULTIFILE_CLASS_PART) header.multifileClassName else null)
                            ?: continue
                        map[metaVersion] = ClassId.fromString(facadeName)
                    }
                    KotlinClassKind.FILE_FACADE -> {
                        map[metaVersion] = metaVersion
                    }
                    else -> continue
                }
            }
            map
        }
    }
}
