/*
 * Holds a fixed JSON document, as one string constant, that sets per-category parcel weight steps
 * and lists which shipping types accept which categories. Under parcel_weight, each of the 45
 * category ids is a string key whose entry has a label in comment, the same seven ascending values
 * from 100 to 30000, and a precheck_threshold of 100 or 500 keyed by one of the shipping_type
 * names. Under available_shippings, six shipping types follow: the first five list those same 45
 * ids as JSON numbers, the last lists none, and only the first three carry max_price_in_cents.
 */
package fr.ixvator.config.entity

/**
 * The raw triple-quoted string lets quotes and accented labels stand unescaped, but any dollar
 * sign added to the text would start a Kotlin string template unless written as ${'$'}. As a
 * const, the value is a compile-time constant inlined at each use, and internal limits it to the
 * module. Indentation stays in the value, which JSON ignores between tokens. Each id appears
 * twice, as a string key and as a number, so a new category must be added to parcel_weight and to
 * every category list that should accept it. Thresholds of 500 apply to ids 6, 22, 25, 26, 27, 38,
 * 40, 42 and 43; every other id has 100.
 */
internal const val P2P_PRO_DEPOSIT_SHIPPING_CONFIG_VALUE = """{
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
}"""
