/*
 * Runs one of many unrelated one-argument functions, picked by the index given at construction,
 * each casting its argument to the type it expects and returning a value or Unit. Several branches
 * set different mixes of boolean flags on the same kg0.h_2 builder. Branch 25 also registers a
 * polymorphic setup that creates a nested instance with index 26. Branches 17, 27 and 28 read rows
 * through database statement objects.
 */
package app.appsdata

import app.settings.AdObreRiaDatabaseModel
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenlelia.domains.zalvavo.entities.widgets.ComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.UnsupportedComponentEntity
import fr.ixvator.core.search.Category

/**
 * Runs one of several small functions, chosen by [method].
 */
class SwitchLambda(val method: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts with as, so an argument of the wrong type throws ClassCastException;
     * branches casting to a nullable type also accept null.
     */
    override fun invoke(argument: Any?): Any? = when (method) {
        0 -> {
            val builder = argument as kg0.h_2
            builder.d = true
            builder.c = true
            builder.b = false
            builder.e = true
            Unit
        }
        1 -> {
            argument as E1.l
            Unit
        }
        2 -> {
            val sequence = argument as Cf0.m_2
            sequence.iterator()
        }
        3 -> argument
        // Returns true only for a null argument.
        4 -> argument == null
        5 -> {
            val context = argument as Context
            // Unwraps one level of ContextWrapper and returns null for any other Context; branch 6
            // does the same.
            if (context is ContextWrapper) context.baseContext else null
        }
        6 -> {
            val context = argument as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        7 -> {
            argument as CreationExtras
            F4.p_2()
        }
        8 -> {
            val destination = argument as F4.y_2
            destination.c
        }
        9 -> {
            // A null extras object passes the nullable cast and is handed on as null.
            val extras = argument as CreationExtras?
            H4.a_2(androidx.lifecycle.f0_2.a(extras))
        }
        10 -> {
            argument as a0.q_2?
            a0.L.e(b0.f_2.t(700, 0, null, 6), 0.0f, 2)
        }
        11 -> {
            val destination = ((argument as a0.q_2).a() as F4.k_2).b as H4.h_2
            F4.y_2.f
            // Walks the destination's hierarchy without picking anything from it
            for (parent in Sh.b.o(destination)) {
            }
            // The result is always null, whatever the hierarchy holds.
            null
        }
        12 -> {
            argument as a0.q_2?
            a0.L.f(b0.f_2.t(700, 0, null, 6), 2)
        }
        13 -> (argument as F4.k_2).f
        14 -> {
            val node = argument as Kd0.e_2
            node.e
        }
        15 -> {
            argument as Kd0.i_2
            true
        }
        16 -> {
            argument as String
            true
        }
        17 -> {
            val connection = argument as g5.a_2
            // The single placeholder caps the row count, and rows come newest id first.
            val statement = connection.H0("SELECT * from AdObreRiaTable ORDER BY id DESC LIMIT ?")
            try {
                statement.d(1, 100)
                // Column positions are looked up once by name, before any row is read.
                val idIndex = Os.f_2.l(statement, "id")
                val adIdIndex = Os.f_2.l(statement, "adId")
                val list = ArrayList<AdObreRiaDatabaseModel>()
                while (statement.D0()) {
                    // Each row gets a fresh model, and a SQL NULL stays null rather than becoming
                    // 0 or an empty string.
                    val model = AdObreRiaDatabaseModel(null)
                    if (statement.isNull(idIndex)) {
                        model.id = null
                    } else {
                        model.id = statement.getLong(idIndex)
                    }
                    if (statement.isNull(adIdIndex)) {
                        model.adId = null
                    } else {
                        model.adId = statement.s0(adIdIndex)
                    }
                    list.add(model)
                }
                list
            } finally {
                statement.close()
            }
        }
        18 -> {
            val receiver = argument as E1.l
            E1.w_2.q(receiver, 0)
            Unit
        }
        19 -> {
            val builder = argument as kg0.h_2
            builder.c = true
            builder.d = true
            Unit
        }
        20 -> {
            val builder = argument as kg0.h_2
            builder.b = false
            builder.a = false
            Unit
        }
        21 -> {
            val number = argument as Int
            number
        }
        22 -> {
            // Returns the element only if it is also an Nf0.x_2; anything else, and null, gives
            // null.
            val element = argument as Wd0.f_2?
            if (element is Nf0.x_2) element else null
        }
        23 -> {
            val category = argument as Category
            // A category with null subCategories yields an empty list, so callers can iterate
            // without a null check.
            category.subCategories ?: emptyList<Category>()
        }
        24 -> {
            // Same flags as branch 0, except that e is left unchanged.
            val builder = argument as kg0.h_2
            builder.d = true
            builder.c = true
            builder.b = false
            Unit
        }
        25 -> {
            val builder = argument as kg0.h_2
            val moduleBuilder = kotlinx.serialization.modules.a_2()
            val componentClass = ComponentEntity::class
            val polymorphicBuilder = N5.x_2(componentClass)
            // The nested instance ignores the class name it receives, even when it is null, and
            // returns the unsupported-component serializer.
            polymorphicBuilder.j(SwitchLambda(26))
            polymorphicBuilder.d(moduleBuilder)
            // The module is built only after the polymorphic registration has been added to it.
            builder.i = moduleBuilder.f()
            builder.c = true
            builder.d = true
            Unit
        }
        26 -> {
            argument as String?
            UnsupportedComponentEntity.serializer()
        }
        27 -> {
            val statement = argument as g5.c_2
            statement.D0()
        }
        28 -> {
            val statement = argument as g5.c_2
            buildList {
                while (statement.D0()) {
                    // Column 0 is read as a Long and truncated by toInt, so out-of-range values
                    // wrap: 4294967297 becomes 1.
                    add(statement.getLong(0).toInt())
                }
            }
        }
        else -> {
            // Covers every index not matched above, including negative ones; it only checks the
            // type and returns Unit.
            argument as q5.a_2
            Unit
        }
    }
}
