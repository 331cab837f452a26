/*
 * Builds, on first use, the closed read-only record type with a required keyFile and an optional
 * keyPassword, and returns one shared instance. get() takes the fast path once loadAnnotations has
 * set annotationsLoaded. Before that it builds under the global type-initialising lock, and
 * initializing lets a re-entry on the same thread return the partial type.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily builds the read-only record type of the jwt module's second signature config record: its fields, read-only.
 */
public class _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_ {

    private static volatile boolean annotationsLoaded;
    private static volatile boolean initializing;

    public static final BRecordType recordType =
            new BRecordType("record {| readonly string keyFile; readonly string keyPassword?; |}", "ballerina/jwt:2:$anonType$config$IssuerSignatureConfig$_1 & readonly", GrpcModuleConstant.module, 2081L, true, 6);

    private _ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_() {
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
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, so a thread that waited while another finished does
            // not rebuild the fields.
            if (!annotationsLoaded) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // With no rest field type, the record stays closed to any field beyond these two.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058$anonType$config$IssuerSignatureConfig$_1___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("keyFile", new BField(PredefinedTypes.TYPE_STRING, "keyFile", 274877907233L));
        // keyPassword carries a different flag value from keyFile, while the type name above marks
        // it optional with '?', so keep the two in step if either changes.
        fields.put("keyPassword", new BField(PredefinedTypes.TYPE_STRING, "keyPassword", 274877906977L));
    }
}
