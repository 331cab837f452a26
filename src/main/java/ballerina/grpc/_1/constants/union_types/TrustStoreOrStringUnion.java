/*
 * Builds an unnamed union of crypto's TrustStore type and string lazily. get() fills the members
 * once, under the global type-initializing lock. Filling the members calls crypto's
 * TrustStore.get(), which is fetched while this lock is held on the same thread.
 */
package ballerina.grpc._1.constants.union_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The union of crypto's TrustStore and string.
 */
public class TrustStoreOrStringUnion {

    /**
     * Becomes true only after both member lists are set; it is volatile for the lock-free fast
     * path.
     */
    private static volatile boolean $initialized = false;
    private static volatile boolean $initializing = false;

    private TrustStoreOrStringUnion() {
    }

    /**
     * The name is an empty string, unlike the named unions in this package.
     */
    public static final BUnionType type = new BUnionType("", GrpcModuleConstant.module, 6, false, 0L);

    public static BUnionType get() {
        if ($initialized) {
            return type;
        }
        // Same-thread re-entry while the members are being built returns the union as it stands
        // instead of rebuilding.
        if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!$initialized) {
                $initializing = true;
                // Two separate arrays, each filled by its own createMembers call, so the member
                // and original-member lists are never the same array.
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Slot 0 is crypto's TrustStore and slot 1 is string, so the array needs a length of at least
     * 2.
     */
    static void createMembers(Type[] td) {
        td[0] = ballerina.crypto._2.constants.type_ref_types.TrustStore.get();
        td[1] = PredefinedTypes.TYPE_STRING;
    }
}
