package bridge;

/** Stand-in for the web bridge's callback type (outside code); nothing calls into it. */
public interface BridgeCallback {
}
