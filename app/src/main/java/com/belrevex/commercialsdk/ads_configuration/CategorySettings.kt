/*
 * Holds a category's short code and its mutable list of query strings.
 */
package com.belrevex.commercialsdk.ads_configuration

class CategorySettings(var code: String, var queries: ArrayList<String>)
