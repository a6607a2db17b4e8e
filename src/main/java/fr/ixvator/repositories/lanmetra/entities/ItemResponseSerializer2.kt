/*
 * Serializes an item of the page response as a structure of four elements: stock, summary,
 * estimated_weight and location. Nested values are handed to other serializers. stock goes to
 * StockResponseSerializer, summary to a serializer taken from the class's lazy child table, and
 * location to LocationSerializer, which descends into CoordinatesSerializer. deserialize gathers
 * the elements and a presence mask into locals before calling the class constructor. serialize
 * delegates field output to write$Self inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.lanmetra.serializers.StockResponseSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ItemResponseSerializer :
  GeneratedSerializer<OblaRexPageInformationResponse.ItemResponse> {
  /**
   * location is the only element declared non-optional; stock, summary and estimated_weight may be
   * absent from the input.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse.ItemResponse",
        this, 4).apply {
      addElement("stock", true)
      addElement("summary", true)
      addElement("estimated_weight", true)
      addElement("location", false)
    }

  /**
   * Entries must follow descriptor order. Index 1 comes from the lazily initialised table, and
   * index 3 is LocationSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = run {
    val lazyChildSerializers = OblaRexPageInformationResponse.ItemResponse.`$childSerializers`
    arrayOf(StockResponseSerializer.nullable,
        lazyChildSerializers[1].value as KSerializer<*>, IntSerializer.nullable,
        LocationSerializer)
  }

  override fun deserialize(decoder: Decoder): OblaRexPageInformationResponse.ItemResponse =
      decoder.decodeStructure(descriptor) {
    val lazyChildSerializers = OblaRexPageInformationResponse.ItemResponse.`$childSerializers`
    var shouldDecode = true
    // For example, input containing only location sets bit 8, and stock plus location gives 1 or 8
    // = 9.
    var bitMask = 0
    var stock_: StockResponse? = null
    var summary_: List<OblaRexPageInformationResponse.ItemResponse.Summary>? = null
    var estimatedWeight_: Int? = null
    var location_: OblaRexPageInformationResponse.ItemResponse.Location? =
        null
    while (shouldDecode) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          stock_ = decodeNullableSerializableElement(descriptor, 0,
              StockResponseSerializer, stock_)
          bitMask = bitMask or 1
        }

        1 -> {
          // The cast gives decodeSerializableElement the list type. summary_ is passed as the
          // previous value for formats that merge repeated keys.
          summary_ = decodeSerializableElement(descriptor, 1,
              lazyChildSerializers[1].value as DeserializationStrategy<List<OblaRexPageInformationResponse.ItemResponse.Summary>>,
              summary_)
          bitMask = bitMask or 2
        }

        2 -> {
          estimatedWeight_ = decodeNullableSerializableElement(descriptor, 2,
              IntSerializer, estimatedWeight_)
          bitMask = bitMask or 4
        }

        3 -> {
          // This decodes a nested object through LocationSerializer, which itself decodes
          // coordinates. Because this is not the nullable variant, a null here is not accepted as
          // a location.
          location_ = decodeSerializableElement(descriptor, 3,
              LocationSerializer, location_)
          bitMask = bitMask or 8
        }

        // Any index other than 0 to 3 or DECODE_DONE ends decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        else -> throw UnknownFieldException(index)
      }
    }
    // bitMask tells the constructor which fields were present
    OblaRexPageInformationResponse.ItemResponse(bitMask, stock_,
        summary_, estimatedWeight_,
        location_, null)
  }

  /**
   * The structure is opened, filled by the class's write$Self and closed, all with one descriptor.
   */
  override fun serialize(encoder: Encoder,
      value: OblaRexPageInformationResponse.ItemResponse): Unit = run {
    val compositeEncoder = encoder.beginStructure(descriptor)
    OblaRexPageInformationResponse.ItemResponse.`write$Self`(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * ItemResponse is not generic, so it reports no type-argument serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
