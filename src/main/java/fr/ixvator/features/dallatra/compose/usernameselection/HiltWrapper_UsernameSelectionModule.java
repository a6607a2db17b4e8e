/*
 * Installs UsernameSelectionModule into ViewModelComponent by including it, so its bindings, the
 * UsernameValidator among them, reach view models.
 */
package fr.ixvator.features.dallatra.compose.usernameselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = UsernameSelectionModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = UsernameSelectionModule.class)
public final class HiltWrapper_UsernameSelectionModule {}
