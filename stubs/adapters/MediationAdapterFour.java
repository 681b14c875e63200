package adapters;

import java.util.List;

/** Stand-in for one of the mediation library's adapters (outside code). */
public final class MediationAdapterFour extends MediationAdapter {
    public MediationAdapterFour(List items) {
        super(items);
    }
}
