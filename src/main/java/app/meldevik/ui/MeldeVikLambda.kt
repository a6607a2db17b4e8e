/*
 * A single Function1 whose behaviour is chosen by the arity given at construction, so one class
 * can act as many single-argument callbacks. Its branches compute terms over GeoJSON positions,
 * build full-row grid spans and list items, look up serializers, extract chat ids, read HTTP
 * status and create navigation transitions. Each branch casts value to the type it expects, so a
 * mismatched argument throws ClassCastException. Arities 0, 2, 4, 5, 14 and any unlisted value
 * return Unit, while 17 and 18 return constants without reading value.
 */
package app.meldevik.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.carousel.defaultEnterTransition
import app.carousel.defaultExitTransition
import app.carousel.defaultPopEnterTransition
import app.carousel.defaultPopExitTransition
import app.chat2.Conversation
import app.chat2.Partner
import app.listing8.ListItem
import app.navigation.NavTransitionDefaults
import app.network.HttpResponseMeta
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.libraries.geojson.GeoJson
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * The opt-in is required because serializerOrNull on a KClass is marked InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
class MeldeVikLambda(private val arity: Int) : Function1<Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    when(arity) {
      0 -> return Unit
        // Returns the runtime Java class, so two states of the same subclass give equal results.
        1 -> return (value as MeldeVikState).javaClass
        2 -> return Unit
        3 -> {
            // Trapezoid term of the signed area between two consecutive positions
            val (position, position1) = value as List<GeoJson.Position>
            val longitudeDelta = position1.longitude - position.longitude
            val latitude = position1.latitude
            return (position.latitude + latitude) * longitudeDelta
        }
        4 -> return Unit
        5 -> return Unit
        6 -> {
            E1.w_2.e(value as E1.l)
            return Unit
        }

        7 -> {
            E1.w_2.e(value as E1.l)
            return Unit
        }
        8 -> {
            // maxLineSpan makes the item fill a whole row whatever the column count; arities 9,
            // 11, 12 and 13 return the same span.
            return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)

        }
        9-> {
            return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        10 -> {
            return (value as ListItem).build()
        }
        11 -> {

            return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        12 -> {

            return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        13 -> {

            return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        }
        14 -> {

            return Unit
        }
        15 -> {
            val kClass = value as KClass<Any>
            // A serializer found for the class is preferred. If none is found, a
            // PolymorphicSerializer is built only when jg0.l0_2.i returns true for the class, and
            // otherwise the result is null.
            return kClass.serializerOrNull() ?: if (jg0.l0_2.i(kClass)) PolymorphicSerializer(kClass) else null
        }
        16 -> {
            val kClass = value as KClass<Any>
            val serializer: KSerializer<Any>? =
                kClass.serializerOrNull() ?: if (jg0.l0_2.i(kClass)) PolymorphicSerializer(kClass) else null
            // Same lookup as arity 15, but the serializer is wrapped with nullable so it also
            // accepts null values; a missing serializer stays null.
            return serializer?.nullable
        }
        17 -> return 1
        18 -> return 0
        19 -> {
            E1.w_2.e(value as E1.l)
            return Unit
        }
        20 -> {
            E1.w_2.e(value as E1.l)
            return Unit
        }
        21 -> {

            return (value as Partner).id
        }
        22 -> {
            val conversation = value as Conversation
            // The pair holds both ids, so two results are equal only when the conversation and its
            // partner both match; arity 23 returns the same pair.
            return conversation.id to conversation.partner.id
        }
        23 -> {
            val conversation = value as Conversation
            return conversation.id to conversation.partner.id
        }
        24 -> return (value as HttpResponseMeta).status
        // The enter, exit, pop-enter and pop-exit branches all pass the shared
        // NavTransitionDefaults.spec, so these transitions use one animation spec.
        25 -> return (value as AnimatedContentTransitionScope<*>).defaultEnterTransition(NavTransitionDefaults.spec)
        26 -> return (value as AnimatedContentTransitionScope<*>).defaultExitTransition(NavTransitionDefaults.spec)
        27 -> return (value as AnimatedContentTransitionScope<*>).defaultPopEnterTransition(NavTransitionDefaults.spec)
        28 -> return (value as AnimatedContentTransitionScope<*>).defaultPopExitTransition(NavTransitionDefaults.spec)
      else -> return Unit
    }
  }
}
