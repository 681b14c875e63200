package request;

/** Stand-in for the mediation library's ad request (outside code). */
public final class AdRequest {
}
