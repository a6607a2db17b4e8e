package com.spotify.confidence;

/** Enum values that describe why a flag was resolved or not */
public enum ResolveReason {
  /**
   * Declared first, so it holds ordinal 0. DEFAULT and ERROR come last.
   */
  RESOLVE_REASON_UNSPECIFIED,

  RESOLVE_REASON_MATCH,

  RESOLVE_REASON_STALE,

  /** No segment matched */
  RESOLVE_REASON_NO_SEGMENT_MATCH,

  /** No treatment matched */
  RESOLVE_REASON_NO_TREATMENT_MATCH,

  /** Targeting key error */
  RESOLVE_REASON_TARGETING_KEY_ERROR,

  /** Flag has been archived */
  RESOLVE_REASON_FLAG_ARCHIVED,

  DEFAULT,

  ERROR
}
