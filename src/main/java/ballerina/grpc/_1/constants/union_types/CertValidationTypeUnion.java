/*
 * Builds the CertValidationType union lazily. The union object exists from class load, but get()
 * fills in its members the first time it runs, under the runtime's global type-initializing lock.
 * The two members are finite types, each holding one string value: OCSP_CRL or OCSP_STAPLING.
 */
package ballerina.grpc._1.constants.union_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.Set;

/**
 * The CertValidationType union: OCSP with CRL, or OCSP stapling.
 */
public class CertValidationTypeUnion {

    /**
     * Set only once both the members and the original members are in place; it is volatile so
     * threads on the lock-free fast path see it.
     */
    private static volatile boolean $initialized = false;
    private static volatile boolean $initializing = false;

    private CertValidationTypeUnion() {
    }

    public static final BUnionType type = new BUnionType("CertValidationType", GrpcModuleConstant.module, 6, true, 0L);

    public static BUnionType get() {
        if ($initialized) {
            return type;
        }
        // A repeated get() on the thread that is building returns the partly built union; going on
        // to lock and build again would recurse.
        if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!$initialized) {
                $initializing = true;
                // Uses two separate arrays, each filled by its own createMembers call, so the
                // member list and the original-member list hold distinct but equal finite types.
                Type[] td = new Type[2];
                createMembers(td);
                type.setMemberTypes(td);
                Type[] omtd = new Type[2];
                createMembers(omtd);
                type.setOriginalMemberTypes(omtd);
                TypeInitializer.loadTypeAnnotations();
                $initialized = true;
                $initializing = false;
            }
        } finally {
            // Unlocked in finally; if building throws, $initialized stays false, so a later call
            // builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Writes slots 0 and 1, so the array passed in needs a length of at least 2.
     */
    static void createMembers(Type[] td) {
        td[0] = new BFiniteType("OCSP_CRL", Set.of(StringUtils.fromString("OCSP_CRL")));
        td[1] = new BFiniteType("OCSP_STAPLING", Set.of(StringUtils.fromString("OCSP_STAPLING")));
    }
}
