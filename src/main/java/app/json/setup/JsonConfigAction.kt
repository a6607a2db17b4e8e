/*
 * Runs one of two setup bodies on the argument it is invoked with. With id 0, it casts delegate to
 * AccountTypeSerializer and p1 to JsonBuilder, then registers that serializer for AccountType. Any
 * other id works on delegate as a wg0.i_2 instead.
 */
package app.json.setup

import app.account.serialization.AccountTypeSerializer
import fr.ixvator.core.account.AccountType
import java.util.TimeZone
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

// One function object shared by two callbacks; id selects which body runs.
class JsonConfigAction(
    val id: Int,
    val delegate: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                val accountTypeSerializer = delegate as AccountTypeSerializer
                val builder = p1 as JsonBuilder
                // Using plus keeps the builder's existing module and adds the contextual entry, so
                // earlier registrations are kept.
                val module = builder.serializersModule + SerializersModule {
                    contextual(AccountType::class, accountTypeSerializer)
                }
                builder.serializersModule = module
            }
            else -> {
                // Every id other than 0 lands here, and p1 is not read in this branch.
                val owner = delegate as wg0.i_2
                val timeZone: TimeZone = vg0.e_2.a
                owner.k = true
            }
        }
    }
}
