/*
 * Makes the FragmentEntryPoint declared by AdOptionsComposeFragment available from the singleton
 * component by installing it in SingletonComponent, adding no methods of its own.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AdOptionsComposeFragment.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_AdOptionsComposeFragment_FragmentEntryPoint extends AdOptionsComposeFragment.FragmentEntryPoint {
}
