package tls;

/** Stand-in for the outside TLS cipher suite. */
public final class CipherSuite {
    public final String suiteName;

    public CipherSuite(String suiteName) {
        this.suiteName = suiteName;
    }
}
