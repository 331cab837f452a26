package ballerina.grpc.v1.identifiers.global_vars;

import io.ballerina.runtime.api.values.BString;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * The default of the listener protocol record's "versions", made afresh for each record.
 */
public class ListenerSecureSocketProtocolVersionsDefault {

    /**
     * Each call makes a new empty list, so two records given this default don't share one mutable
     * list.
     */
    public static final Supplier<Object> v = () -> new ArrayList<BString>();

    private ListenerSecureSocketProtocolVersionsDefault() {
    }
}
