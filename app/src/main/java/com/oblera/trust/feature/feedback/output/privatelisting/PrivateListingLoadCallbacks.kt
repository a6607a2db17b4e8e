/*
 * Fixes LoadCallbacks to a list of Trade for private listing loads.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.oblera.trust.core.config.LoadCallbacks

interface PrivateListingLoadCallbacks : LoadCallbacks<List<Trade>> {

}
