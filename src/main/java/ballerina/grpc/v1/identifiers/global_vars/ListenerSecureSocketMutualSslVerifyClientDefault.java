package ballerina.grpc.v1.identifiers.global_vars;

import io.ballerina.runtime.api.utils.StringUtils;

import java.util.function.Supplier;

/**
 * The default of the listener mutual SSL record's "verifyClient", made afresh for each record.
 */
public class ListenerSecureSocketMutualSslVerifyClientDefault {

    /**
     * Each call gives a new BString. "REQUIRE" has to name a member of the verifyClient union
     * type, which a test checks.
     */
    public static final Supplier<Object> v = () -> StringUtils.fromString("REQUIRE");

    private ListenerSecureSocketMutualSslVerifyClientDefault() {
    }
}
