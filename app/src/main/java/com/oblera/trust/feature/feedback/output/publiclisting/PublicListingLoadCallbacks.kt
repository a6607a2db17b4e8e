/*
 * Load callbacks for the public listing, fixing the loaded data to a participant list.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import com.oblera.trust.core.config.LoadCallbacks
import com.oblera.trust.feature.feedback.output.shared.model.Participant

interface PublicListingLoadCallbacks : LoadCallbacks<List<Participant>>
