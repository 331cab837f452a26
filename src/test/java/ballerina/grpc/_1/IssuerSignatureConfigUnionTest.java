/*
 * Checks the union used for issuer signature config. In order, its members are the jwt module's
 * two anonymous records, crypto's PrivateKey and string. Its read-only counterpart wraps each of
 * the first three in an intersection with readonly, whose effective type is the matching read-only
 * record class. The jwt records are fetched through the value creator that configuration init
 * registers.
 */
package ballerina.grpc._1;

import ballerina.crypto._2.constants.type_ref_types.PrivateKey;
import ballerina.grpc._1.constants.modules.JwtModuleRef;
import ballerina.grpc._1.constants.union_types.IssuerSignatureConfigReadonlyUnion;
import ballerina.grpc._1.constants.union_types.IssuerSignatureConfigUnion;
import ballerina.grpc._1.types.record_types._ballerina_0047crypto_00582_0058PrivateKey___readonly_;
import ballerina.grpc._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_0___readonly_;
import ballerina.grpc._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class IssuerSignatureConfigUnionTest {

    /**
     * Runs once before both tests, so the jwt value creator is registered before either looks it
     * up.
     */
    @BeforeAll
    static void launch() {
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], "Config.toml", new BalRuntime());
    }

    @Test
    void unionHoldsTheJwtRecordsPrivateKeyAndString() {
        ValueCreator jwt = ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module));
        // The two integer keys are those under which the jwt module's value creator holds its two
        // records, in the same order as the union lists them.
        Type[] expected = {jwt.getAnonType(1881007437, ""), jwt.getAnonType(1448227401, ""), PrivateKey.get(),
                PredefinedTypes.TYPE_STRING};
        BUnionType union = IssuerSignatureConfigUnion.get();
        assertArrayEquals(expected, union.getMemberTypes());
        // The original member list must match as well, in the same order.
        assertArrayEquals(expected, union.getOriginalMemberTypes());
    }

    @Test
    void readonlyUnionIntersectsEachRecordWithReadonly() {
        Type[] plain = IssuerSignatureConfigUnion.get().getMemberTypes();
        BRecordType[] effective = {_ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_0___readonly_.get(),
                _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_.get(),
                _ballerina_0047crypto_00582_0058PrivateKey___readonly_.get()};
        BUnionType union = IssuerSignatureConfigReadonlyUnion.get();
        for (Type[] members : List.of(union.getMemberTypes(), union.getOriginalMemberTypes())) {
            // Index i of the read-only union must pair with index i of the plain one, so both
            // unions have to list their members in the same order.
            for (int i = 0; i < 3; i++) {
                BIntersectionType member = (BIntersectionType) members[i];
                assertArrayEquals(new Type[]{plain[i], PredefinedTypes.TYPE_READONLY}, member.constituentTypes());
                assertSame(effective[i], member.effectiveType());
            }
            // The string member is left as it is, not wrapped in an intersection.
            assertSame(PredefinedTypes.TYPE_STRING, members[3]);
        }
        // Field order here comes from the insertion order in each read-only record class's
        // addFields.
        assertEquals(List.of("keyStore", "keyAlias", "keyPassword"), List.copyOf(effective[0].getFields().keySet()));
        assertEquals(List.of("keyFile", "keyPassword"), List.copyOf(effective[1].getFields().keySet()));
    }
}
