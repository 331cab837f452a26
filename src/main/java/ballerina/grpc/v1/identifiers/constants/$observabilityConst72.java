/*
 * One BString instance made at class load and reused by another constant, as a test checks.
 */
package ballerina.grpc.v1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Holds the string "ballerina/grpc".
 */
public class $observabilityConst72 {

    public static final BString v = StringUtils.fromString("ballerina/grpc");

    private $observabilityConst72() {
    }
}
