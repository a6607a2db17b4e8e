/*
 * Empty interface; Hilt_KbisPickerFragment casts its generated component to it before casting on
 * to FragmentComponent.
 */
package com.fenlelia.libraries.kbishandler.ui;

public interface KbisPickerMarker {
}
