package listener;

/** Stand-in for the mediation library's ad listener (outside code). */
public interface AdListener {
}
