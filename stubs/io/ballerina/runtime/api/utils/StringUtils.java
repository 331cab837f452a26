// Stand-in for the language runtime's StringUtils: makes string values.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A null string gives a BString holding null here, unlike the runtime, which returns null.
     */
    public static BString fromString(String s) {
        return () -> s;
    }
}
