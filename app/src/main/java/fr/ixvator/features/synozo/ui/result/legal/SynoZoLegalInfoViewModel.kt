/*
 * Holds the link targets for the legal-rights section, each a fragment anchor on one shared page,
 * exposed at this visibility so tests can compare against them.
 */
package fr.ixvator.features.synozo.ui.result.legal

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val LEGAL_RIGHTS_DPO_URL = "https://www.marketplace.example/dc/cookies#19"

@VisibleForTesting
const val LEGAL_RIGHTS_DATA_SHARED_URL = "https://www.marketplace.example/dc/cookies#17b"

@VisibleForTesting
const val LEGAL_RIGHTS_DATA_CONSENT_URL = "https://www.marketplace.example/dc/cookies#18"

@VisibleForTesting
const val LEGAL_RIGHTS_DATA_RETENTION_URL = "https://www.marketplace.example/dc/cookies#17b"
