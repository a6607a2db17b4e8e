/*
 * Sealed, parcelable base for select-filter rows, each carrying a display label.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import android.os.Parcelable

public sealed class SelectFilterUiModel(
    public open val label: String,
) : Parcelable
