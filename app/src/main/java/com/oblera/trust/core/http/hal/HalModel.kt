package com.oblera.trust.core.http.hal

import com.google.gson.annotations.SerializedName

/**
 * HAL WRAPPER HAL response objects HATEOAS for navigating Any and not well required IDs.
 *
 * All the links are in a list called "_links"
 * - Normal links point to path that the client can access for example to know the environments associated
 * with one trust domain.
 * - Templated link defines a Format Link where the hrev is a formated link templated following the URI Temptled [RFC6570],
 * that include all the optional and required parameters
 */
open class HalModel {

  /**
   * Filled by Gson from the "_links" object; it stays null when the response carries none, so
   * lookups must handle null.
   */
  @SerializedName("_links")
  private var links: Map<String, HalReference>? = null

  /**
   * method to handle to the HAL request of get Link from a model
   */
  fun getLink(name: String): HalReference {
    // Both a missing "_links" map and an absent key end up as the same HalException.
    return this.links?.get(name) ?: throw HalException("Link $name not found in the HAL's _links")
  }

  /**
   * method to handle to the HAL request of get Link from a model
   */
  fun getLink(name: String, failure: (Exception) -> Unit, success: (link: HalReference) -> Unit) {
    try {
      success(getLink(name))
    } catch (exception: HalException) {
      // Only HalException reaches the failure callback; an exception thrown inside success
      // propagates to the caller unless it is a HalException.
      failure(exception)
    }
  }
}
