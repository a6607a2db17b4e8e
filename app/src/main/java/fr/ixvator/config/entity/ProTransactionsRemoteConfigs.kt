/*
 * Declares three remote configuration entries for professional transactions, each a singleton
 * `RemoteConfig` with a string key and a fallback default. The first is a Boolean flag. The second
 * is a String holding a large JSON document of per-category parcel rules and shipping options,
 * stored as raw text rather than a typed value. The third is a list of strings, and it is the only
 * entry that passes an explicit serializer. The objects hold no mutable state and need no call
 * order; any reading, decoding or overriding of the values happens in `RemoteConfig` or its
 * callers.
 */
package fr.ixvator.config.entity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Groups the entries under one namespace so callers refer to them as
 * `ProTransactionsRemoteConfigs.X`. Each key string must stay unique and unchanged, because it is
 * the identifier the value is looked up by. Renaming a Kotlin object is safe for the key, but
 * changing the `key` literal detaches the entry from any value already set under the old key.
 */
object ProTransactionsRemoteConfigs {

    /**
     * Boolean flag that defaults to false, so the badge stays off whenever no remote value
     * applies. Being a `data object`, it is a singleton with a readable generated `toString`, and
     * equality between references to it holds trivially. It is the only entry here that passes a
     * `description`; the others rely on whatever default `RemoteConfig` has for that parameter.
     */
    data object SellerFeeNewBadge : RemoteConfig<Boolean>(
        key = "pro_transac_seller_fee_new_badge",
        defaultValue = false,
        description = "Show new bagde on sellerfee awareness"
    )

    /**
     * The default is a JSON string, and `trimIndent` drops the blank first and last lines. The
     * body already starts at column zero, so no indentation is removed. `parcel_weight` maps 45
     * category ids, written as string keys, to the same seven-step `values` list from 100 up to
     * 30000, plus a `courrier_suivi` precheck threshold. That threshold is 500 for categories 6,
     * 22, 25, 26, 27, 38, 40, 42 and 43, and 100 for every other category. `available_shippings`
     * holds six entries. Five list the same 45 ids, while `face_to_face` has an empty list. Only
     * the first three entries carry `max_price_in_cents`: 100000 for the first, 40000 for the next
     * two. Adding a category means editing both the `parcel_weight` keys and each relevant
     * `available_categories` array.
     */
    data object P2pDepositShippingConfig : RemoteConfig<String>(
        key = "p2p_bdcps_deposit_shipping_config",
        defaultValue = """
{
  "parcel_weight": {
    "6": {
      "comment": "Équipement Auto",
      "values": [
        {
          "value": 100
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
    "80": {
      "comment": "Mobilier enfant",
      "values": [
        {
          "value": 100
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
    "81": {
      "comment": "Accessoires téléphones & objets connectés",
      "values": [
        {
          "value": 100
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
    "82": {
      "comment": "Tablettes & liseuses",
      "values": [
        {
          "value": 100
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
    "83": {
      "comment": "Accessoires informatique",
      "values": [
        {
          "value": 100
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
    "84": {
      "comment": "Jeux vidéos",
      "values": [
        {
          "value": 100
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
    "85": {
      "comment": "Équipements vélos",
      "values": [
        {
          "value": 100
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
    "86": {
      "comment": "Modélisme",
      "values": [
        {
          "value": 100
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
    "88": {
      "comment": "Loisirs créatifs",
      "values": [
        {
          "value": 100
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
    "89": {
      "comment": "Antiquités",
      "values": [
        {
          "value": 100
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
    "96": {
      "comment": "Papeterie & Fournitures",
      "values": [
        {
          "value": 100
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
        64,
        80,
        81,
        82,
        83,
        84,
        85,
        86,
        88,
        89,
        96
      ],
      "max_price_in_cents": 100000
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
        80,
        81,
        82,
        83,
        84,
        85,
        86,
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
        80,
        81,
        82,
        83,
        84,
        85,
        86,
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
        80,
        81,
        82,
        83,
        84,
        85,
        86,
        88,
        89,
        96
      ]
    },
    {
      "shipping_type": "click_and_collect",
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
        80,
        81,
        82,
        83,
        84,
        85,
        86,
        88,
        89,
        96
      ]
    },
    {
      "shipping_type": "face_to_face",
      "available_categories": []
    }
  ]
}
        """.trimIndent()
    )

    /**
     * Defaults to an empty list, so with no remote value no category is enabled by this entry.
     * `ListSerializer(String.serializer())` is the kotlinx.serialization serializer for
     * `List<String>`, supplied so `RemoteConfig` can handle a collection type. The other two
     * entries pass no serializer. Category ids here are strings, whereas `available_categories` in
     * the JSON above holds them as numbers, so any comparison between the two needs a conversion.
     */
    data object DirectPaymentForProEnableCategories : RemoteConfig<List<String>>(
        key = "bdcps_direct_payment_for_pro_enable_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer())
    )
}
