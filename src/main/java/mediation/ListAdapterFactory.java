/*
 * Creates a MediationAdapterFour from the inherited value field cast to a List, and with no type
 * code each call builds the same kind of adapter.
 */
package mediation;

import adapters.MediationAdapterFour;

import base.NotificationStyle;

import java.util.List;

public final class ListAdapterFactory extends NotificationStyle {
    @Override
    public MediationAdapterFour create() {
        return new MediationAdapterFour((List) this.value);
    }

    public ListAdapterFactory(List list) {
        super(list);
    }
}
