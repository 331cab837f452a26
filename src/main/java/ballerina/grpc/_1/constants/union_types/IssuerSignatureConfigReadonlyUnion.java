/*
 * Lazily builds a four-member union. Three members are readonly intersections: two anonymous jwt
 * record types looked up through the jwt module's value creator, and crypto PrivateKey; the fourth
 * is string. The union object exists from class load, but its member lists are filled only on the
 * first get(), under the runtime's global type-initialization lock. A thread that re-enters get()
 * while holding that lock mid-build gets the partly built object back, which stops endless
 * recursion if building a member leads back here.
 */
package ballerina.grpc._1.constants.union_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc._1.constants.modules.JwtModuleRef;
import ballerina.grpc._1.types.record_types._ballerina_0047crypto_00582_0058PrivateKey___readonly_;
import ballerina.grpc._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_0___readonly_;
import ballerina.grpc._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;

public class IssuerSignatureConfigReadonlyUnion {

    /**
     * Both flags are volatile so the lock-free check in get() sees a build finished by another
     * thread. $initializing is true only between the start and the end of a build.
     */
    private static volatile boolean $initialized = false;
    private static volatile boolean $initializing = false;

    private IssuerSignatureConfigReadonlyUnion() {
    }

    /**
     * Created eagerly without members, so every caller, including a re-entrant one, receives this
     * same instance. get() fills in its member lists later.
     */
    public static final BUnionType type = new BUnionType("", GrpcModuleConstant.module, 6, false, 32L);

    public static BUnionType get() {
        if ($initialized) {
            return type;
        }
        // Only the thread that holds the lock during a build takes this path. Another thread that
        // sees $initializing as true falls through and waits on the lock until the build ends.
        if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!$initialized) {
                $initializing = true;

                // Members and original members go into separate arrays filled by separate calls.
                // The two lists therefore hold distinct type objects of the same shapes rather
                // than sharing one array.
                Type[] td = new Type[4];
                createMembers(td);
                type.setMemberTypes(td);

                Type[] omtd = new Type[4];
                createOriginalMembers(omtd);
                type.setOriginalMemberTypes(omtd);

                // A thread on the lock-free fast path only sees the union after this call has
                // returned, because the flag is set afterwards.
                TypeInitializer.loadTypeAnnotations();
                $initialized = true;
                $initializing = false;
            }
        } finally {
            // If building throws, the lock is still released and $initialized stays false, so a
            // later call starts the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Needs an array with at least four slots. It places members at indices 0 to 3, in the same
     * order createOriginalMembers uses.
     */
    static void createMembers(Type[] td) {

        // Every intersection pairs the base type with readonly and has the readonly record type as
        // the effective type. That get() may re-enter type initialization while the lock is held.
        td[0] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1881007437, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_0, Shape: record {| ballerina/crypto:2.13.0:KeyStore keyStore; string keyAlias; string keyPassword; |}"), PredefinedTypes.TYPE_READONLY}, _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_0___readonly_.get(), 6, true);

        td[1] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1448227401, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_1, Shape: record {| string keyFile; string keyPassword?; |}"), PredefinedTypes.TYPE_READONLY}, _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_.get(), 6, true);

        td[2] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ballerina.crypto._2.constants.type_ref_types.PrivateKey.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058PrivateKey___readonly_.get(), 6, true);

        td[3] = PredefinedTypes.TYPE_STRING;
    }

    /**
     * Builds the same four members in the same order as createMembers, as new objects, for the
     * original member list.
     */
    static void createOriginalMembers(Type[] td) {

        td[0] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1881007437, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_0, Shape: record {| ballerina/crypto:2.13.0:KeyStore keyStore; string keyAlias; string keyPassword; |}"), PredefinedTypes.TYPE_READONLY}, _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_0___readonly_.get(), 6, true);

        td[1] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1448227401, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_1, Shape: record {| string keyFile; string keyPassword?; |}"), PredefinedTypes.TYPE_READONLY}, _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_.get(), 6, true);

        td[2] = new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ballerina.crypto._2.constants.type_ref_types.PrivateKey.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058PrivateKey___readonly_.get(), 6, true);

        td[3] = PredefinedTypes.TYPE_STRING;
    }

}
