/*
 * Checks five secure-socket config record types, each against its read-only twin. Each must list
 * its fields in order and have exactly one defaulted field whose supplier makes a fresh value per
 * call. A string default must name a member of its field's union. Each must be closed, with an
 * immutable form whose effective type is the read-only class's instance. A second test checks that
 * repeated get() calls return the cached type.
 */
package ballerina.grpc._1;

import ballerina.grpc._1.types.record_types.ClientSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ClientSecureSocketProtocolRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketMutualSslRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketProtocolRecordType;
import ballerina.grpc._1.types.record_types.ReadonlyClientSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ReadonlyClientSecureSocketProtocolRecordType;
import ballerina.grpc._1.types.record_types.ReadonlyListenerSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ReadonlyListenerSecureSocketMutualSslRecordType;
import ballerina.grpc._1.types.record_types.ReadonlyListenerSecureSocketProtocolRecordType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SecureSocketRecordTypesTest {

    @Test
    void recordsHaveTheirFieldsOneDefaultAndAReadonlyForm() {
        check(ClientSecureSocketCertValidationRecordType.get(), ReadonlyClientSecureSocketCertValidationRecordType.get(),
                List.of("type", "cacheSize", "cacheValidityPeriod"), "type", "OCSP_STAPLING");
        check(ListenerSecureSocketCertValidationRecordType.get(),
                ReadonlyListenerSecureSocketCertValidationRecordType.get(),
                List.of("type", "cacheSize", "cacheValidityPeriod"), "type", "OCSP_STAPLING");
        // The protocol default is a new empty ArrayList, which equals List.of() because list
        // equality compares elements in order, not the list class.
        check(ClientSecureSocketProtocolRecordType.get(), ReadonlyClientSecureSocketProtocolRecordType.get(),
                List.of("name", "versions"), "versions", List.of());
        check(ListenerSecureSocketProtocolRecordType.get(), ReadonlyListenerSecureSocketProtocolRecordType.get(),
                List.of("name", "versions"), "versions", List.of());
        check(ListenerSecureSocketMutualSslRecordType.get(), ReadonlyListenerSecureSocketMutualSslRecordType.get(),
                List.of("verifyClient", "cert"), "verifyClient", "REQUIRE");
    }

    private static void check(BRecordType record, BRecordType readonly, List<String> fields, String defaulted,
                              Object expected) {
        assertEquals(fields, List.copyOf(record.getFields().keySet()));
        // Exactly one field may have a default; a second defaulted field, or none, fails here.
        assertEquals(Set.of(defaulted), record.getDefaultValues().keySet());
        Object value = record.getDefaultValues().get(defaulted).get();
        // The supplier is called twice and must not return the same object, so records cannot
        // share one mutable default such as the versions list.
        assertNotSame(value, record.getDefaultValues().get(defaulted).get());
        Type fieldType = ((BField) record.getFields().get(defaulted)).fieldType();
        if (value instanceof BString string) {
            assertEquals(expected, string.getValue());
            // A string default must be a member of the field's union: for cert validation,
            // OCSP_STAPLING must be the name of one member type. The cast throws
            // ClassCastException if the field type is not a union.
            assertTrue(Arrays.stream(((BUnionType) fieldType).getMemberTypes())
                    .anyMatch(m -> m.getName().equals(string.getValue())), string.getValue() + " in " + fieldType.getName());
        } else {
            assertEquals(expected, value);
        }
        assertTrue(record.sealed);
        assertNull(record.restFieldType);
        // getImmutableType gives record & readonly, and its effective type must be the very
        // instance that the Readonly class returns, so both routes reach one type.
        BIntersectionType immutable = record.getImmutableType();
        assertArrayEquals(new Type[]{record, PredefinedTypes.TYPE_READONLY}, immutable.constituentTypes());
        assertSame(readonly, immutable.effectiveType());
        assertEquals(fields, List.copyOf(readonly.getFields().keySet()));
        // Field types are compared by identity, so the read-only record must reuse each plain
        // field's type object.
        record.getFields().forEach((name, field) -> assertSame(((BField) field).fieldType(),
                ((BField) readonly.getFields().get(name)).fieldType()));
    }

    @Test
    void secondGetHandsBackTheBuiltType() {
        BRecordType first = ListenerSecureSocketMutualSslRecordType.get();
        BRecordType second = ListenerSecureSocketMutualSslRecordType.get();
        // Repeated get() calls must return the cached type, its field map and its immutable form,
        // without rebuilding them.
        assertSame(first, second);
        assertSame(first.getFields(), second.getFields());
        assertSame(first.getImmutableType(), second.getImmutableType());
    }
}
