package com.oblera.trust.core.http.hal

import com.google.gson.annotations.SerializedName

/**
 * HAL WRAPPER HAL response objects HATEOAS for navigating Any and not well required IDs.
 *
 * All the links are in a list called "_links"
 * - Normal links point to path that the client can access for example to know the environments associated
 * with one trust domain.
 * - Templated link defines a Format Link where the hrev is a formated link templated following the URI Templete [RFC6570],
 * that include all the optional and required parameters
 */
open class HalModelEmbedded<out T> : HalModel() {

  @SerializedName("_embedded")
  private var embedded: Map<String,@UnsafeVariance T>? = null

  /**
   * Access to the items contained into the HAL container
   */
  fun getEmbedded(key: String): T? {
    // Returns null both when "_embedded" is absent and when the key is missing.
    return embedded?.get(key)
  }
}
