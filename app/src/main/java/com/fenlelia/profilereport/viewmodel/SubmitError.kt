/*
 * Parcelable submission error holding one isLoading flag, kept in ReportUiState.Loaded.
 */
package com.fenlelia.profilereport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SubmitError(val isLoading: Boolean) : Parcelable
