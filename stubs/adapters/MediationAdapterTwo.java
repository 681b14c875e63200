package adapters;

import java.util.List;

/** Stand-in for one of the mediation library's adapters (outside code): holds its kind and items. */
public final class MediationAdapterTwo extends MediationAdapter {
    public final int kind;

    public MediationAdapterTwo(int kind, List items) {
        super(items);
        this.kind = kind;
    }
}
