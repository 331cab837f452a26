/*
 * Checks that the server reflection request record holds one field, value, with no default, typed
 * by the named ServerReflectionRequest reference. It also checks that later observability
 * constants reuse the string instances of earlier ones and hold fixed flags.
 */
package ballerina.grpc._1;

import ballerina.grpc._1.types.record_types.ServerReflectionRequestRecordType;
import ballerina.grpc.v1.constants.type_ref_types.ServerReflectionRequest;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst5;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst72;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst95;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst96;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst97;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst98;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst99;

import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServerReflectionAndObservabilityTest {

    @Test
    void requestRecordWrapsOneRequiredValue() {
        BRecordType record = ServerReflectionRequestRecordType.get();
        assertEquals(List.of("value"), List.copyOf(record.getFields().keySet()));
        // Identity check: the field holds the same reference instance that
        // ServerReflectionRequest.get() returns.
        assertSame(ServerReflectionRequest.get(), ((BField) record.getFields().get("value")).fieldType());
        assertTrue(record.getDefaultValues().isEmpty());
        assertTrue(record.sealed);
        assertNull(record.restFieldType);
        // Unlike the secure-socket records, this record has no immutable form, so getImmutableType
        // returns null.
        assertNull(record.getImmutableType());
    }

    @Test
    void observabilityConstantsCopyTheirStringsAndHoldTheirFlags() {
        // assertSame, not equals: constants 95 and 96 must hold the very BString objects of 5 and
        // 72, and of the three flags only 98 is true.
        assertSame($observabilityConst5.v, $observabilityConst95.stringValue);
        assertSame($observabilityConst72.v, $observabilityConst96.stringValue);
        assertFalse($observabilityConst97.flag);
        assertTrue($observabilityConst98.flag);
        assertFalse($observabilityConst99.flag);
    }
}
