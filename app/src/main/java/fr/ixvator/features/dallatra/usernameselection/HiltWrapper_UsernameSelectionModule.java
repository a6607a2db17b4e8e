/*
 * Registers the bindings of UsernameSelectionModule in Hilt's ViewModelComponent by including that
 * module, so graphs at ViewModel scope can resolve what it provides.
 */
package fr.ixvator.features.dallatra.usernameselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = UsernameSelectionModule.class)
@dagger.Module(
        includes = UsernameSelectionModule.class
)
@InstallIn(ViewModelComponent.class)
public final class HiltWrapper_UsernameSelectionModule {}
