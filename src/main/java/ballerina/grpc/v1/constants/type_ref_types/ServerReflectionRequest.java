/*
 * Names the module's ServerReflectionRequest type and hands out one shared reference to it.
 */
package ballerina.grpc.v1.constants.type_ref_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * The named type ServerReflectionRequest of this module, referring to its closed record type.
 */
public class ServerReflectionRequest {

    /**
     * The closed record behind the name is made once, with no fields set here; tests compare
     * against get() by identity.
     */
    private static final BTypeReferenceType type = new BTypeReferenceType("ServerReflectionRequest", GrpcModuleConstant.module,
            new BRecordType("record {| |}", "ServerReflectionRequest", GrpcModuleConstant.module, 1L, true, 6));

    private ServerReflectionRequest() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}
