package config;

/** Stand-in for the mediation library's configuration (outside code). */
public final class AdConfig {
}
