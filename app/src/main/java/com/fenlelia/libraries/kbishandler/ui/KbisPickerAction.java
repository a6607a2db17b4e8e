/*
 * Empty interface; DocumentTypeElement stores one as its action and compares it with equals.
 */
package com.fenlelia.libraries.kbishandler.ui;

public interface KbisPickerAction {
}
