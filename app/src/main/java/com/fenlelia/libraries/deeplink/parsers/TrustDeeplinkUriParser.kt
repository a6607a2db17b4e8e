/*
 * Path segment and query keys used by the trust feedback parser.
 */
package com.fenlelia.libraries.deeplink.parsers

const val RECOMMENDATION_PATH = "recommandation"

const val ITEM_TYPE_QUERY = "itemtype"
const val ITEM_ID_QUERY = "itemid"
