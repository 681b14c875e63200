/*
 * Creates a mediation adapter chosen by a type code and passes it the inherited value field cast
 * to a List.
 */
package mediation;

import adapters.MediationAdapter;
import adapters.MediationAdapterOne;
import adapters.MediationAdapterThree;
import adapters.MediationAdapterTwo;

import base.NotificationStyle;

import java.util.List;

public final class AdapterFactory extends NotificationStyle {
    public final int type;

    @Override
    public MediationAdapter create() {
        // For example, type 3 gives MediationAdapterTwo with first argument 1, and any code
        // outside 0 to 5, such as 6 or -1, gives MediationAdapterOne with 2.
        switch (type) {
            case 0:
                return new MediationAdapterOne(0, (List) this.value);
            case 1:
                return new MediationAdapterTwo(0, (List) this.value);
            case 2:
                return new MediationAdapterOne(1, (List) this.value);
            case 3:
                return new MediationAdapterTwo(1, (List) this.value);
            case 4:
                return new MediationAdapterTwo(2, (List) this.value);
            case 5:
                return new MediationAdapterThree((List) this.value);
            default:
                return new MediationAdapterOne(2, (List) this.value);
        }
    }

    public AdapterFactory(int type, List list) {
        super(list);
        this.type = type;
    }
}
