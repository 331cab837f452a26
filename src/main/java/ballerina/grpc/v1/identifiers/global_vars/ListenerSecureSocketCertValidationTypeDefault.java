package ballerina.grpc.v1.identifiers.global_vars;

import io.ballerina.runtime.api.utils.StringUtils;

import java.util.function.Supplier;

/**
 * The default of the listener cert validation record's "type", made afresh for each record.
 */
public class ListenerSecureSocketCertValidationTypeDefault {

    /**
     * Each call gives a new BString. "OCSP_STAPLING" has to name a member of the field's union
     * type, which a test checks.
     */
    public static final Supplier<Object> v = () -> StringUtils.fromString("OCSP_STAPLING");

    private ListenerSecureSocketCertValidationTypeDefault() {
    }
}
