/*
 * Builds a record type with one field, value, whose type comes from the ServerReflectionRequest
 * type reference. get fills in the fields once under the global type-initializing lock and marks
 * the record as having no rest field. It then registers loadAnnotations, which applies the
 * annotations and sets the flags that let later get calls return without locking. This setup sets
 * no default values and no read-only intersection type.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServerReflectionRequestRecordType {

    /**
     * Written only in loadAnnotations; volatile so the unlocked check in get sees it.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * True between the start of setup and loadAnnotations, so re-entrant calls on the lock-holding
     * thread return early.
     */
    private static volatile boolean initializing;

    public static final BRecordType recordType =
            new BRecordType("record {| ballerina/grpc:1.16.0:ServerReflectionRequest value; |}", "$anonType$_1", GrpcModuleConstant.module, 2049L, true, 6);

    private ServerReflectionRequestRecordType() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, recordType);
        annotationsLoaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (annotationsLoaded) {
            return recordType;
        }
        // Re-entrant calls made while this thread is still filling in the type get it as it is
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread completed the setup first.
            if (!annotationsLoaded) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                // Until this callback runs, annotationsLoaded stays false and calls keep taking
                // the locking path.
                TypeInitializer.loadTypeAnnotations(ServerReflectionRequestRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The field type is resolved through a get call made while this setup holds the global
        // lock.
        fields.put("value", new BField(ballerina.grpc.v1.constants.type_ref_types.ServerReflectionRequest.get(), "value", 274877907201L));
    }

}
