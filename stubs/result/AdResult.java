package result;

/** Stand-in for the mediation library's ad result (outside code). */
public final class AdResult {
}
