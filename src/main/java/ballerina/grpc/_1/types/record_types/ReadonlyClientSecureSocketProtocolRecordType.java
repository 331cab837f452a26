/*
 * Builds lazily a read-only, closed record type with two fields: name, whose type is the Protocol
 * union, and versions, a string array. Under the global type-initializing lock, get() fills the
 * field map in order, clears the rest field type and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. Only loadAnnotations marks the record as finished, after it
 * has applied the module's annotation data.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc.v1.constants.array_types.StringArrayType;
import ballerina.grpc._1.constants.union_types.ProtocolNameUnion;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily builds the read-only record type of the client protocol record type: its fields, read-only.
 */
public class ReadonlyClientSecureSocketProtocolRecordType {

    /**
     * True once loadAnnotations has run; get() does not set it.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * True while a build is in progress; loadAnnotations clears it.
     */
    private static volatile boolean initializing;

    public static final BRecordType recordType =
            new BRecordType("record {| readonly ballerina/grpc:1.16.0:Protocol name; readonly string[] versions; |}", "$anonType$protocol$ClientSecureSocket$_0 & readonly", GrpcModuleConstant.module, 2081L, true, 6);

    private ReadonlyClientSecureSocketProtocolRecordType() {
    }

    /**
     * The flags are set only after the annotations are processed, so a thread on the fast path
     * never sees the record without them.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, recordType);
        annotationsLoaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (annotationsLoaded) {
            return recordType;
        }
        // A nested call on the building thread gets the record as it stands, so the build is not
        // entered twice.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!annotationsLoaded) {
                initializing = true;
                // LinkedHashMap keeps the field order as name, then versions.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // No rest field type, as in the closed {| |} form: only name and versions are
                // allowed.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReadonlyClientSecureSocketProtocolRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // ProtocolNameUnion.get() may build that union here, taking the same global lock again on
        // this thread.
        fields.put("name", new BField(ProtocolNameUnion.get(), "name", 274877907233L));
        fields.put("versions", new BField(StringArrayType.t, "versions", 274877906977L));
    }
}
