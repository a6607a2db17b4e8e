/*
 * Child component with no modules of its own that fills the @Inject fields of the dump and pub
 * delegates from the app graph.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.delegates.dump.DumpDelegate;
import fr.ixvator.delegates.pub.PubDelegate;

/**
 * Component that build delegates.
 */
@Subcomponent
public interface DelegateComponent {
  void resolveDependencies(DumpDelegate target);

  void resolveDependencies(PubDelegate target);
}
