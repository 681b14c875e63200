package text;

import kotlin.text.StringsKt;

/** Stand-in for the outside string helpers: hands on to Kotlin's comparison. */
public final class StringUtils {
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
