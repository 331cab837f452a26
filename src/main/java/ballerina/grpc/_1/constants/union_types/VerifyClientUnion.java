/*
 * Builds the VerifyClient union lazily. The union object exists from class load, and get() adds
 * its members the first time it runs, under the global type-initializing lock. The two members are
 * finite types, each holding one string value: REQUIRE or OPTIONAL.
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
 * The VerifyClient union: whether a listener requires the client's certificate.
 */
public class VerifyClientUnion {

    /**
     * Set only after both member lists are filled; it is volatile so threads skipping the lock see
     * it.
     */
    private static volatile boolean $initialized = false;
    private static volatile boolean $initializing = false;

    private VerifyClientUnion() {
    }

    public static final BUnionType type = new BUnionType("VerifyClient", GrpcModuleConstant.module, 6, true, 0L);

    public static BUnionType get() {
        if ($initialized) {
            return type;
        }
        // A nested get() on the thread that is building returns the union unfinished, so the build
        // is never re-entered.
        if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!$initialized) {
                $initializing = true;
                // Separate arrays, each filled by its own createMembers call, give the member list
                // and the original-member list distinct finite-type objects.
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
            // Unlocked in finally; if the build throws, $initialized stays false and a later call
            // builds again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills slots 0 and 1, so the array must have at least two slots.
     */
    static void createMembers(Type[] td) {
        td[0] = new BFiniteType("REQUIRE", Set.of(StringUtils.fromString("REQUIRE")));
        td[1] = new BFiniteType("OPTIONAL", Set.of(StringUtils.fromString("OPTIONAL")));
    }
}
