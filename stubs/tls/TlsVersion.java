package tls;

/** Stand-in for the outside TLS version. */
public final class TlsVersion {
    public final String versionName;

    public TlsVersion(String versionName) {
        this.versionName = versionName;
    }
}
