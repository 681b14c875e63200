package request;

/** Stand-in for the mediation library's ad context (outside code). */
public final class AdContext {
}
