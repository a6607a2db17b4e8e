/*
 * Declares a closed set of remote configuration entries, each a singleton object that binds a
 * string key to a typed default value and, for some, a description, all passed unchanged to the
 * RemoteConfig constructor. BdCRemoteConfigs is sealed and every subtype is an object nested here,
 * so a `when` over it can be exhaustive and each entry exists once. T is bounded by Any, so every
 * default is non-null; the entries use Long, String and Boolean, and the bare literal 60 becomes a
 * Long because that is the expected type. Many String defaults hold structured text, either JSON
 * or the bracketed output of List.toString, and they are parsed outside this class. Entries share
 * no mutable state and need no call order.
 */
package fr.ixvator.config.entity

/**
 * Register BdC Custom Remote Configs.
 */
sealed class BdCRemoteConfigs<T : Any>(
    key: String,
    defaultValue: T,
    description: String? = null,
) : RemoteConfig<T>(key, defaultValue, description) {

    /**
     * Configuration for minimum offer amount percent for Buyer.
     */
    object BUYER_OFFER_MIN_OFFER_PERCENT_V2 : BdCRemoteConfigs<Long>(
        key = "buyer_offer_min_offer_amount_percent_v2",
        defaultValue = 60
    )

    /**
     * First of five consecutive String entries whose keys start with "direct_payment_ad_view" and
     * end with "categories", all with an empty string as the default and no description, so null
     * reaches RemoteConfig's description parameter. This is the only one of the five whose key
     * leaves out the shipping name: the object says MONDIAL_RELAY, but the key is just
     * "direct_payment_ad_view_categories". Searching the code for the key and searching for the
     * object name therefore give different results. Renaming the object leaves the key literal
     * untouched, and the key literal is the only link to the remote value.
     */
    object DIRECT_PAYMENT_AD_VIEW_MONDIAL_RELAY_SHIPPING_CATEGORIES : BdCRemoteConfigs<String>(
        key = "direct_payment_ad_view_categories",
        defaultValue = ""
    )

    /**
     * Custom-shipping counterpart of the entry above, with the same String type, the same empty
     * default and no description. Here the key does name the shipping mode,
     * "direct_payment_ad_view_custom_shipping_categories", following the pattern that the
     * colissimo, courrier_suivi and face_to_face entries below also follow. The value type is
     * String rather than a list, so whatever set of categories the remote side sends is kept as
     * raw text by this class. Splitting or parsing that text happens elsewhere, so the text format
     * must match what that code expects.
     */
    object DIRECT_PAYMENT_AD_VIEW_CUSTOM_SHIPPING_CATEGORIES : BdCRemoteConfigs<String>(
        key = "direct_payment_ad_view_custom_shipping_categories",
        defaultValue = ""
    )

    /**
     * Colissimo entry in the same group, with a String type, an empty default and no description.
     * "colissimo" is also one of the shipping_type values in P2P_PART_DEPOSIT_SHIPPING_CONFIG
     * below. That config's default lists 35 categories for it, but this entry has no default list
     * of its own. The two values live under separate keys, so either can be changed remotely
     * without the other. Nothing in this class keeps them in step.
     */
    object DIRECT_PAYMENT_AD_VIEW_COLISSIMO_SHIPPING_CATEGORIES : BdCRemoteConfigs<String>(
        key = "direct_payment_ad_view_colissimo_shipping_categories",
        defaultValue = ""
    )

    /**
     * Courrier suivi entry in the group, with the same String type, empty default and missing
     * description. "courrier_suivi" appears twice in the large JSON default below: once as a
     * shipping_type with a max_price_in_cents of 40000, and once as the only member of every
     * category's precheck_threshold. That makes this the shipping mode with the most per-category
     * detail in the default configuration, while this entry itself carries none.
     */
    object DIRECT_PAYMENT_AD_VIEW_COURRIER_SUIVI_SHIPPING_CATEGORIES : BdCRemoteConfigs<String>(
        key = "direct_payment_ad_view_courrier_suivi_shipping_categories",
        defaultValue = ""
    )

    /**
     * Face-to-face entry, last of the five direct_payment_ad_view String entries, with an empty
     * default and no description. In the shipping JSON below, face_to_face is one of the two
     * shipping types, with distance, whose entries have no max_price_in_cents field. Code reading
     * that JSON must therefore allow the field to be absent for this mode, whereas mondial_relay,
     * colissimo and courrier_suivi always supply it in the default.
     */
    object DIRECT_PAYMENT_AD_VIEW_FACE_TO_FACE_SHIPPING_CATEGORIES : BdCRemoteConfigs<String>(
        key = "direct_payment_ad_view_face_to_face_shipping_categories",
        defaultValue = ""
    )

    /**
     * The default JSON has two top-level members. "parcel_weight" maps 35 category ids, written as
     * string keys, to a label in "comment". Each also gets the same eight ascending "values", from
     * 100 to 30000, and a "precheck_threshold" with only "courrier_suivi". That threshold is 500
     * for ids 6, 22, 25, 26, 27, 38, 40, 42 and 43, and 100 for the other 26.
     * "available_shippings" lists five shipping types, each naming the same 35 ids as integers
     * rather than strings. Three of them add max_price_in_cents 40000, that is 400.00. trimIndent
     * removes the shared indentation and the blank first and last lines.
     */
    object P2P_PART_DEPOSIT_SHIPPING_CONFIG : BdCRemoteConfigs<String>(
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 500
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                      "value": 30000
                    }
                  ],
                  "precheck_threshold": {
                    "courrier_suivi": 100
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
                    64
                  ],
                  "max_price_in_cents": 40000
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
                    64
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
                    64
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
                    64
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
                    64
                  ]
                }
              ]
            }
            """.trimIndent()
    )

    /**
     * The default is a one-line raw string holding JSON with a "dispute_opening_reasons" array of
     * three objects. Each object pairs a machine "key" (not_received_item, not_compliant_item,
     * damaged_item) with a French display "label". Because it is a triple-quoted raw string, the
     * inner double quotes need no escaping. It has no line breaks, so unlike the shipping config
     * it needs no trimIndent. The spacing around the colons varies from pair to pair, but the text
     * stays valid JSON. The remote key "p2p_open_dispute_reasons" uses "dispute" where the object
     * name uses "LITIGATION".
     */
    object P2P_LITIGATION_OPENING_REASONS : BdCRemoteConfigs<String>(
        key = "p2p_open_dispute_reasons",
        defaultValue = """{"dispute_opening_reasons":[{"key" : "not_received_item","label": "Article non reçu"}, {"key" : "not_compliant_item","label": "Article non conforme"},{"key" : "damaged_item","label" : "Article endommagé"}]}"""
    )

    /**
     * The default is built with listOf(...).toString(), so the stored text is Kotlin's list
     * rendering "[6, 15, 16, ..., 54, 55]". It has square brackets, a comma plus a space between
     * elements and no quotes, even though each element is written as a string literal. A reader
     * must parse that shape, not a JSON array of strings. The 31 ids are the shipping config's ids
     * from 6 through 55; 60, 61, 62 and 64 are left out. The text is computed once, when the
     * object is first accessed and built.
     */
    object P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES : BdCRemoteConfigs<String>(
        key = "p2p_buyer_offer_categories",
        defaultValue = listOf("6","15","16","17","19","20","21","22","23","25","26","27","29","30","38","39","40","41","42","43","44","45","46","47","48","50","51","52","53","54","55").toString()
    )

    /**
     * Built the same way from the same 31 ids as P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES, so the two
     * defaults are identical strings, "[6, 15, ..., 55]". They remain separate objects with
     * separate keys, "p2p_seller_promise_categories" here, so the remote side can set each one on
     * its own. The ids are typed out twice rather than shared, so changing one list's literal
     * leaves the other as it was and lets the two defaults drift apart.
     */
    object P2P_SELLER_PROMISE_ELIGIBLE_CATEGORIES : BdCRemoteConfigs<String>(
        key = "p2p_seller_promise_categories",
        defaultValue = listOf("6","15","16","17","19","20","21","22","23","25","26","27","29","30","38","39","40","41","42","43","44","45","46","47","48","50","51","52","53","54","55").toString()
    )

    /**
     * A String entry keyed "p2p_deposit_large_parcel_categories" with an empty literal as its
     * default and no description. It does not go through listOf(...).toString() like the
     * eligible-category entries around it. Its default text therefore does not have the bracketed
     * "[a, b]" shape those entries produce, and any code reading it cannot rely on that shape when
     * the default is in use.
     */
    object P2P_LARGE_PARCEL_CATEGORIES : BdCRemoteConfigs<String>(
        key = "p2p_deposit_large_parcel_categories",
        defaultValue = ""
    )

    /**
     * The default is "[12, 67, 68, 70]", produced by the same List.toString rendering as the
     * eligible-category entries. None of these four ids appears in the shipping config's
     * parcel_weight map, in its available_categories lists or in the buyer-offer and
     * seller-promise lists. At their defaults, these sets of categories do not overlap.
     */
    object P2P_VACATION_CATEGORIES : BdCRemoteConfigs<String>(
        key = "p2p_vacation_categories",
        defaultValue = listOf("12","67","68","70").toString()
    )

    /**
     * A Boolean flag whose default is true. The key literal says "purchases", plural, while the
     * object name says PURCHASE, singular, so the name cannot be turned into the key mechanically.
     * No description is given, so null is passed on. Like every Boolean here, the default is a
     * plain literal rather than a computed value.
     */
    object P2P_POST_PAYIN_PURCHASE_ENABLED : BdCRemoteConfigs<Boolean>(
        key = "p2p_post_payin_purchases_enabled",
        defaultValue = true
    )

    /**
     * First entry to pass a description, which RemoteConfig receives as its third argument. The
     * French text reads "enable native availability confirmation on Purchase (FSM V2) for MR". The
     * key repeats the object name in lower case, so the two can be searched for interchangeably.
     * The default is true, like every Boolean in this class.
     */
    object P2P_NATIVE_AVAILABILITY_CONFIRMATION_FLOW_ON_PURCHASE_WITH_DELIVERY_MR_ENABLED : BdCRemoteConfigs<Boolean>(
        key = "p2p_native_availability_confirmation_flow_on_purchase_with_delivery_mr_enabled",
        defaultValue = true,
        description = "Activer la confirmation de dispo native sur Purchase (FSM V2) pour MR"
    )

    /**
     * The wider companion of the flag above, with the same key minus "_with_delivery_mr". Its
     * description extends the native availability confirmation on Purchase (FSM V2) to all
     * handover modes. Both flags default to true. This class does not relate them, so any
     * precedence between the narrow flag and the wide one is decided by the code that reads them.
     */
    object P2P_NATIVE_AVAILABILITY_CONFIRMATION_FLOW_ON_PURCHASE_ENABLED : BdCRemoteConfigs<Boolean>(
        key = "p2p_native_availability_confirmation_flow_on_purchase_enabled",
        defaultValue = true,
        description = "Activer la confirmation de dispo native sur Purchase (FSM V2) pour tous les modes de remise"
    )

    /**
     * From here on the object names switch from upper case with underscores to camel case. The key
     * keeps the lower-case pattern, "p2p_messaging_direct_purchase_enabled", so the name and key
     * no longer match letter for letter. The description says the flag enables direct purchase
     * from the Buy button in messaging, and the default is true.
     */
    object P2pMessagingDirectPurchaseEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_messaging_direct_purchase_enabled",
        defaultValue = true,
        description = "Activer l'achat direct depuis le bouton Acheter dans la messsagerie."
    )

    /**
     * The object name does not match the key, "p2p_purchase_transaction_listing_enabled", so
     * search by the key literal when tracing the remote value. The description says the flag
     * enables showing transactions of type purchase in the transactions listing. The default is
     * true and the description is passed to RemoteConfig as given.
     */
    object LanmeTraTransactionsListingEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_purchase_transaction_listing_enabled",
        defaultValue = true,
        description = "Activer l'affichage des transactions de type purchase dans le listing des transactions."
    )

    /**
     * Paired with the listing flag above, sharing its name prefix and its
     * "p2p_purchase_transaction_" key prefix but ending in "details_enabled". The description says
     * the flag enables the details of a Purchase-type transaction on FSMV2. The default is true.
     * The two flags have separate keys, so details can be switched on or off apart from the
     * listing.
     */
    object LanmeTraTransactionDetailsEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_purchase_transaction_details_enabled",
        defaultValue = true,
        description = "Activer les détails d'une transaction de type Purchase sur FSMV2."
    )

    /**
     * The key "p2p_native_purchase_delivery_confirmation_enabled" follows the object name word for
     * word in lower case. The description says the flag enables native receipt confirmation on
     * FSMV2. The default is true, the same as the other FSMV2 flags in this class.
     */
    object P2pNativePurchaseDeliveryConfirmationEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_native_purchase_delivery_confirmation_enabled",
        defaultValue = true,
        description = "Activer la confirmation de réception native sur FSMV2."
    )

    /**
     * The key "p2p_native_purchase_conformity_validation_enabled" matches the object name in lower
     * case. The description says the flag enables native conformity validation on FSMV2. The
     * default is true. It has the same shape as the delivery confirmation flag above, and each has
     * its own key, so either can be changed on its own.
     */
    object P2pNativePurchaseConformityValidationEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_native_purchase_conformity_validation_enabled",
        defaultValue = true,
        description = "Activer la validation de conformité en natif - FSMV2."
    )

    /**
     * Unlike the object name, the key puts "native" at the end,
     * "p2p_purchase_close_incident_native_enabled", so building the key from the name would give
     * the wrong string. The description says the flag enables closing an incident natively. The
     * default is true.
     */
    object P2pNativePurchaseCloseIncidentEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_purchase_close_incident_native_enabled",
        defaultValue = true,
        description = "Activer la cloture d'incident en natif"
    )

    /**
     * The resolve-incident counterpart of the close-incident flag, again with "native" at the end
     * of the key rather than after "p2p". The description says the flag enables resolving an
     * incident natively. The default is true. As the last object in the sealed class, it ends the
     * set of subtypes that an exhaustive `when` must cover.
     */
    object P2pNativePurchaseResolveIncidentEnabled : BdCRemoteConfigs<Boolean>(
        key = "p2p_purchase_resolve_incident_native_enabled",
        defaultValue = true,
        description = "Activer la resolution d'incident en natif"
    )
}
