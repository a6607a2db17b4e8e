package com.oblera.trust.core.http

import java.io.IOException

/*
 * Passed to the failure callback when a request is canceled.
 */
class CanceledException : IOException()
