/*
 * Supplies a mediation adapter together with a list of items and an enabled flag.
 */
package mediation;

import adapters.MediationAdapter;

import java.util.List;

public interface FactoryProvider {
    MediationAdapter create();
    List getItems();
    boolean isEnabled();
}
