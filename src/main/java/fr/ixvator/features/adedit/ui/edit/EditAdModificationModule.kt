/*
 * Applies the generic ad modification bindings with EditActivity as their activity type.
 */
package fr.ixvator.features.adedit.ui.edit

import dagger.Module

import fr.ixvator.features.adedit.ui.modif.injection.AdModificationModule

@Module
internal class EditAdModificationModule : AdModificationModule<EditActivity>()
