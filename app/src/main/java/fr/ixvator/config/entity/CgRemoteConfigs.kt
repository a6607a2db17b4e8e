/*
 * Declares remote-config entries for shipping and category rules, each a data object nested in one
 * sealed class that passes a key, a default value and a serializer up to the generic RemoteConfig
 * constructor. The nested objects hold no state of their own, so there is no call order to
 * respect. One entry decodes its JSON default into a typed ShippingOptions as soon as the object
 * is initialized. The larger shipping-config entry is typed as String and keeps its JSON as raw
 * text. The category lists are kept as strings, so a caller holding a numeric id such as 61 must
 * look it up as "61".
 */
package fr.ixvator.config.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The sealed class has no members, and none of the nested objects extends it; each extends
 * RemoteConfig with its own type argument. So the class serves only as a name scope, and a when
 * over a CgRemoteConfigs value cannot match these objects. Adding an entry means adding another
 * nested data object with a unique key string. That key must be matched by the value's JSON shape,
 * which the serializer passed alongside it reads. For example, a List<String> entry expects a JSON
 * array of strings such as ["6", "15"].
 */
sealed class CgRemoteConfigs {

    /**
     * The default is built when this object is first initialized, by parsing the trimmed literal
     * with the default Json instance and the same ShippingOptions serializer later passed to
     * RemoteConfig. The default Json rejects unknown keys, and both fields are required. So a typo
     * in a field name, a missing field or malformed JSON throws during initialization instead of
     * yielding a partial value. The parsed default lists six shipping type strings in the
     * literal's order. Its weight map has 48 entries: the 47 ids of the eligibility lists below
     * plus "0". For example, weightByCateg["61"] is 30000L, while an id not listed here, such as
     * "12", returns null from get.
     */
    data object CgZalraRixDefaultConfig : RemoteConfig<CgZalraRixDefaultConfig.ShippingOptions>(
        key = "cg_dynamic_deposit_default_config",
        defaultValue = Json.decodeFromString(
            ShippingOptions.serializer(),
            """
            {
              "default_shippings": [
                "colissimo",
                "courrier_suivi",
                "face_to_face",
                "mondial_relay",
                "shop2shop",
                "dhl"
              ],
              "default_weight_by_categories": {
                "0": 500,
                "6": 2000,
                "15": 2000,
                "16": 1000,
                "17": 1000,
                "19": 5000,
                "20": 5000,
                "21": 2000,
                "22": 500,
                "23": 2000,
                "25": 500,
                "26": 500,
                "27": 1000,
                "29": 2000,
                "30": 1000,
                "38": 500,
                "39": 2000,
                "40": 500,
                "41": 2000,
                "42": 500,
                "43": 500,
                "44": 2000,
                "45": 2000,
                "46": 2000,
                "47": 500,
                "48": 2000,
                "50": 5000,
                "51": 2000,
                "52": 2000,
                "53": 1000,
                "54": 500,
                "55": 1000,
                "60": 5000,
                "61": 30000,
                "62": 500,
                "64": 2000,
                "76": 500,
                "80": 500,
                "81": 500,
                "82": 500,
                "83": 500,
                "84": 500,
                "85": 500,
                "86": 500,
                "87": 500,
                "88": 500,
                "89": 500,
                "96": 500
              }
            }
            """.trimIndent(),
        ),
        serializer = ShippingOptions.serializer(),
    ) {
        // Serial names map the JSON keys default_shippings and default_weight_by_categories onto
        // shorter property names. The JSON side must keep the snake_case names, or decoding fails
        // even if the Kotlin names match. Neither property has a default, so both keys must be
        // present in every JSON this serializer reads. JSON object keys are always strings, which
        // is why weightByCateg is keyed by String rather than by a numeric id. Its values decode
        // as Long, so a fractional number such as 500.5 is rejected. A number too large for Long
        // is also rejected instead of being truncated.
        @Serializable
        data class ShippingOptions(
            @SerialName("default_shippings")
            val shippingList: List<String>,
            @SerialName("default_weight_by_categories")
            val weightByCateg: Map<String, Long>,
        )
    }

    /**
     * List of category ids eligible for the discount
     */
    data object CgZalraRixDiscountEligibilityCategories : RemoteConfig<List<String>>(
        key = "cg_dynamic_deposit_discount_eligibility_categories",
        defaultValue = listOf("6", "15", "16", "17", "19", "20", "21", "22", "23", "25", "26",
            "27", "29", "30", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "50", "51",
            "52", "53", "54", "55", "60", "61", "62", "64", "76", "80", "81", "82", "83", "84", "85", "86",
            "87", "88", "89", "96"),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * The default is an empty list of category id strings, so a membership check made on the
     * default answers false for every id, for example "6". Only a value supplied under this key,
     * as a JSON array of strings, can make a category match. The element type is String, so ids
     * must arrive quoted, like ["6"]. A bare number such as [6] fails to decode with this
     * serializer.
     */
    data object DIRECT_PAYMENT_AD_VIEW_CLICK_AND_COLLECT_SHIPPING_CATEGORIES : RemoteConfig<List<String>>(
        key = "direct_payment_ad_view_click_and_collect_shipping_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * This entry is shaped like the click-and-collect entry above but read under its own key. It
     * also defaults to an empty list, so with the default no category id is contained and a check
     * for "22" returns false. Its serializer is also ListSerializer(String.serializer()), so the
     * remote value must be a JSON array of quoted strings, such as ["22", "27"]. The two keys are
     * independent: a category can appear in one list and not the other.
     */
    data object DIRECT_PAYMENT_AD_VIEW_FACE_TO_FACE_SHIPPING_CATEGORIES : RemoteConfig<List<String>>(
        key = "direct_payment_ad_view_face_to_face_shipping_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * List of category ids on which we can make an offer
     */
    data object P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES: RemoteConfig<List<String>>(
        key = "p2p_buyer_offer_categories",
        defaultValue = listOf("6", "15", "16", "17", "19", "20", "21", "22", "23", "25", "26",
            "27", "29", "30", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "50", "51",
            "52", "53", "54", "55", "60", "61", "62", "64", "76", "80", "81", "82", "83", "84", "85", "86",
            "87", "88", "89", "96"),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * List of category ids eligible to large parcel offer
     */
    data object P2P_LARGE_PARCEL_CATEGORIES: RemoteConfig<List<String>>(
        key = "p2p_deposit_large_parcel_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * Define precheck values for each category and shipping type.
     */
    data object P2P_PART_DEPOSIT_SHIPPING_CONFIG: RemoteConfig<String>(
        key = "p2p_deposit_shipping_config",
        defaultValue =
            """
            {
              "parcel_weight": {
                "6": {
                  "comment": "Équipement Auto",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "15": {
                  "comment": "Informatique",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "16": {
                  "comment": "Image & Son",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "17": {
                  "comment": "Téléphonie",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "19": {
                  "comment": "Ameublement",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "20": {
                  "comment": "Électroménager",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "21": {
                  "comment": "Bricolage",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "22": {
                  "comment": "Vêtements",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "23": {
                  "comment": "Équipement bébé",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "25": {
                  "comment": "DVD / Films",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "26": {
                  "comment": "CD / Musique",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "27": {
                  "comment": "Livres",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "29": {
                  "comment": "Sports & Hobbies",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "30": {
                  "comment": "Instruments de musique",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "38": {
                  "comment": "Autres",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "39": {
                  "comment": "Décoration",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "40": {
                  "comment": "Collection",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "41": {
                  "comment": "Jeux & Jouets",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "42": {
                  "comment": "Montres & Bijoux",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "43": {
                  "comment": "Consoles & Jeux vidéo",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500,
                    "shop2shop": 20000
                  }
                },
                "44": {
                  "comment": "Équipement Moto",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "45": {
                  "comment": "Arts de la table",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "46": {
                  "comment": "Linge de maison",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "47": {
                  "comment": "Accessoires & Bagagerie",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "48": {
                  "comment": "Vins & Gastronomie",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "50": {
                  "comment": "Équipement Caravaning",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "51": {
                  "comment": "Équipement Nautisme",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "52": {
                  "comment": "Jardinage",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "53": {
                  "comment": "Chaussures",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "54": {
                  "comment": "Vêtements bébé",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "55": {
                  "comment": "Vélos",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "60": {
                  "comment": "Outillage - Matériaux 2nd-oeuvre",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "61": {
                  "comment": "Restauration - Hôtellerie",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "62": {
                  "comment": "Fournitures de bureau",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "64": {
                  "comment": "Matériel Médical",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "76": {
                  "comment": "Accessoires animaux",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "80": {
                  "comment": "Mobilier enfant",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "84": {
                  "comment": "Jeux vidéos",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "85": {
                  "comment": "Équipements Vélos",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "86": {
                  "comment": "Modélisme",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "88": {
                  "comment": "Loisirs créatifs",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "89": {
                  "comment": "Antiquités",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                },
                "96": {
                  "comment": "Papeterie & fournitures",
                  "values": [
                    {
                      "value": 100
                    },
                    {
                      "value": 250
                    },
                    {
                      "value": 500
                    },
                    {
                      "value": 1000
                    },
                    {
                      "value": 2000
                    },
                    {
                      "value": 5000
                    },
                    {
                      "value": 10000
                    },
                    {
                      "value": 20000
                    },
                    {
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100,
                    "shop2shop": 20000
                  }
                }
              },
              "available_shippings": [
                {
                  "shipping_type": "mondial_relay",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    81,
                    82,
                    83,
                    84,
                    85,
                    86,
                    87,
                    88,
                    96
                  ],
                  "max_price_in_cents": 200000
                },
                {
                  "shipping_type": "shop2shop",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    84,
                    85,
                    86,
                    87,
                    88,
                    96
                  ],
                  "max_price_in_cents": 200000
                },
                {
                  "shipping_type": "colissimo",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    84,
                    85,
                    86,
                    87,
                    88,
                    89,
                    96
                  ],
                  "max_price_in_cents": 40000
                },
                {
                  "shipping_type": "courrier_suivi",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    84,
                    85,
                    86,
                    87,
                    88,
                    89,
                    96
                  ],
                  "max_price_in_cents": 40000
                },
                {
                  "shipping_type": "distance",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    84,
                    85,
                    86,
                    87,
                    88,
                    89,
                    96
                  ]
                },
                {
                  "shipping_type": "face_to_face",
                  "available_categories": [
                    6,
                    15,
                    16,
                    17,
                    19,
                    20,
                    21,
                    22,
                    23,
                    25,
                    26,
                    27,
                    29,
                    30,
                    38,
                    39,
                    40,
                    41,
                    42,
                    43,
                    44,
                    45,
                    46,
                    47,
                    48,
                    50,
                    51,
                    52,
                    53,
                    54,
                    55,
                    60,
                    61,
                    62,
                    64,
                    76,
                    80,
                    84,
                    85,
                    86,
                    87,
                    88,
                    89,
                    96
                  ]
                }
              ]
            }
            """.trimIndent(),
    )

    /**
     * List of category ids on which we can make a promise
     */
    data object P2P_SELLER_PROMISE_ELIGIBLE_CATEGORIES: RemoteConfig<List<String>>(
        key = "p2p_seller_promise_categories",
        defaultValue = listOf("6", "15", "16", "17", "19", "20", "21", "22", "23", "25", "26",
            "27", "29", "30", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "50", "51",
            "52", "53", "54", "55", "60", "61", "62", "64", "76", "80", "81", "82", "83", "84", "85", "86",
            "87", "88", "89", "96"),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * List of category ids allowed for seller vacation
     */
    data object P2P_VACATION_CATEGORIES : RemoteConfig<List<String>>(
        key = "p2p_vacation_categories",
        defaultValue = listOf(
            "12", "67", "68", "70"
        ),
        serializer = ListSerializer(String.serializer()),
    )
}
