/*
 * One function class whose integer index selects one of several unrelated callbacks: semantics
 * setup, flag settings on an h_2 receiver, a DataStore corruption handler and a default
 * polymorphic deserializer. The type expected for the argument depends on the index, and a wrong
 * type fails the cast with ClassCastException.
 */
package app.ui.draw

import E1.u_2
import android.util.Log
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import fr.ixvator.core.account.PersonalData
import kg0.a_2
import kg0.h_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import personaldata.PersonalDataSerializers

/**
 * Shared implementation of several small lambdas, selected by [caseIndex].
 */
class LambdaDispatcher(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Indices 1, 2 and 7 ignore the argument and return Unit. Every index above 7 or below 0
        // takes the else branch.
        when (caseIndex) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics[u_2.o] = Unit
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                return Unit
            }

            3 -> {
                val jsonBuilder = p1 as h_2
                jsonBuilder.d = true
                jsonBuilder.c = true
                jsonBuilder.b = false
                return Unit
            }

            4 -> {
                val corruptionException = p1 as CorruptionException
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session configs DataStore",
                    corruptionException
                )
                // Logs the exception as a warning and returns wh.g_2.b as the handler's result.
                return wh.g_2.b
            }

            5 -> {
                val jsonBuilder = p1 as h_2
                jsonBuilder.a = true
                jsonBuilder.c = true
                jsonBuilder.f = a_2.NONE
                // Registers a fallback for PersonalData polymorphism. LambdaDispatcher(6) ignores
                // the class name it receives and always returns PersonalDataSerializers.DEFAULT,
                // so unregistered or missing discriminators decode with that serializer.
                jsonBuilder.i = SerializersModule {
                    polymorphic(PersonalData::class) {
                        @Suppress("UNCHECKED_CAST")
                        defaultDeserializer(
                            LambdaDispatcher(6) as (String?) -> DeserializationStrategy<PersonalData>?
                        )
                    }
                }
                return Unit
            }

            6 -> {
                return PersonalDataSerializers.DEFAULT
            }

            7 -> {
                return Unit
            }

            else -> {
                val jsonBuilder = p1 as h_2
                jsonBuilder.d = true
                return Unit
            }
        }
    }
}
