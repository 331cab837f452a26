/*
 * Lazily builds the plain, non-readonly union of the same four shapes: two anonymous jwt record
 * types from the jwt module's value creator, crypto PrivateKey, and string. get() uses a lock-free
 * check on a volatile flag and a shortcut that returns the partly built type to the lock-holding
 * thread mid-build. Otherwise it builds under the global lock, filling the members, then the
 * original members, then loading type annotations.
 */
package ballerina.grpc._1.constants.union_types;

import ballerina.grpc._1.constants.modules.JwtModuleRef;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;

public class IssuerSignatureConfigUnion {

    private static volatile boolean $initialized = false;
    private static volatile boolean $initializing = false;

    private IssuerSignatureConfigUnion() {
    }

    /**
     * Unlike the readonly form, this instance is tied to the jwt module rather than to the gRPC
     * module constant.
     */
    public static final BUnionType type = new BUnionType("", JwtModuleRef.module, 6, false, 0L);

    public static BUnionType get() {
        if ($initialized) {
            return type;
        }
        // Returning here lets a member lookup that leads back to this union finish with the partly
        // built instance instead of recursing.
        if ($initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!$initialized) {
                $initializing = true;

                Type[] td = new Type[4];
                createMembers(td);
                type.setMemberTypes(td);

                Type[] omtd = new Type[4];
                createOriginalMembers(omtd);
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

    static void createMembers(Type[] td) {

        // Each anonymous record type is fetched from the jwt module's value creator by a numeric
        // id plus a descriptor string. The members here are the bare types, with no readonly
        // intersection.
        td[0] = ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1881007437, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_0, Shape: record {| ballerina/crypto:2.13.0:KeyStore keyStore; string keyAlias; string keyPassword; |}");

        td[1] = ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1448227401, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_1, Shape: record {| string keyFile; string keyPassword?; |}");

        // This member comes from another type holder's get() rather than from the value creator.
        td[2] = ballerina.crypto._2.constants.type_ref_types.PrivateKey.get();

        td[3] = PredefinedTypes.TYPE_STRING;
    }

    /**
     * Repeats createMembers with fresh lookups, so the original member list gets its own array.
     */
    static void createOriginalMembers(Type[] td) {

        td[0] = ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1881007437, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_0, Shape: record {| ballerina/crypto:2.13.0:KeyStore keyStore; string keyAlias; string keyPassword; |}");

        td[1] = ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)).getAnonType(1448227401, "Package: ballerina/jwt/2/, TypeName: $anonType$config$IssuerSignatureConfig$_1, Shape: record {| string keyFile; string keyPassword?; |}");

        td[2] = ballerina.crypto._2.constants.type_ref_types.PrivateKey.get();

        td[3] = PredefinedTypes.TYPE_STRING;
    }

}
