package fr.ixvator.libraries.pubcommon

import androidx.annotation.VisibleForTesting

// Maximum length of a generated content URL
@VisibleForTesting
const val CONTENT_URL_MAX_LENGTH = 512
