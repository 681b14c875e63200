package adapters;

import java.util.List;

/** Stand-in for the mediation library's adapter (outside code): holds the items it works over. */
public class MediationAdapter {
    public final List items;

    public MediationAdapter(List items) {
        this.items = items;
    }
}
