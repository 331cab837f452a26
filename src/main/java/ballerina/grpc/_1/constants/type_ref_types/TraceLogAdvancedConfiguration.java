/*
 * Holds one shared named type reference, TraceLogAdvancedConfiguration in this module, which
 * points to a record type with no fields.
 */
package ballerina.grpc._1.constants.type_ref_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * The named type TraceLogAdvancedConfiguration of this module, referring to its closed record type.
 */
public class TraceLogAdvancedConfiguration {

    /**
     * Built once when the class loads, so every get() call returns this same instance and no lock
     * is needed.
     */
    private static final BTypeReferenceType type = new BTypeReferenceType("TraceLogAdvancedConfiguration", GrpcModuleConstant.module,
            new BRecordType("record {| |}", "TraceLogAdvancedConfiguration", GrpcModuleConstant.module, 1L, true, 6));

    private TraceLogAdvancedConfiguration() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
