/*
 * Holds one shared named type reference, AccessLogConfiguration in this module, which points to a
 * record type with no fields.
 */
package ballerina.grpc._1.constants.type_ref_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * The named type AccessLogConfiguration of this module, referring to its closed record type.
 */
public class AccessLogConfiguration {

    /**
     * Built once in the static initializer, so every get() returns this same instance without
     * locking.
     */
    private static final BTypeReferenceType type = new BTypeReferenceType("AccessLogConfiguration", GrpcModuleConstant.module,
            new BRecordType("record {| |}", "AccessLogConfiguration", GrpcModuleConstant.module, 1L, true, 6));

    private AccessLogConfiguration() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
