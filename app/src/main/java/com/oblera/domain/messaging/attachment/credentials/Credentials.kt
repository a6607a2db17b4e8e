/*
 * Gson model of the credentials JSON object; each property is bound to its JSON key by a field
 * annotation, such as path to objectPath, and stays null when that key is absent.
 */
package com.oblera.domain.messaging.attachment.credentials

import com.google.gson.annotations.SerializedName

class Credentials(@field:SerializedName("post")
                  val credentialsDetail: Map<String, String>? = null,

                  @field:SerializedName("upload_url")
                  val uploadUrl: String? = null,

                  @field:SerializedName("path")
                  val objectPath: String? = null,

                  @field:SerializedName("content_type")
                  val objectContentType: String? = null,

                  @field:SerializedName("uuid")
                  val uuid: String? = null
)
