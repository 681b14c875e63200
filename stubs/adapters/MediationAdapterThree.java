package adapters;

import java.util.List;

/** Stand-in for one of the mediation library's adapters (outside code). */
public final class MediationAdapterThree extends MediationAdapter {
    public MediationAdapterThree(List items) {
        super(items);
    }
}
