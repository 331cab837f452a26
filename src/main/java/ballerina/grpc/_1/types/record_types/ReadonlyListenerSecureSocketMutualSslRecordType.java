/*
 * Builds lazily a read-only, closed record type with two fields: verifyClient, whose type is the
 * VerifyClient union, and cert, which is TrustStore or string. Under the global type-initializing
 * lock, get() fills the fields in order, clears the rest field type and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations, which marks the record done once annotations are applied.
 * Both field types come from union getters, and the cert union in turn fetches crypto's
 * TrustStore, so one first call can build several types on this thread under the same lock.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc._1.constants.union_types.TrustStoreOrStringUnion;
import ballerina.grpc._1.constants.union_types.VerifyClientUnion;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily builds the read-only record type of the listener mutual SSL record type: its fields, read-only.
 */
public class ReadonlyListenerSecureSocketMutualSslRecordType {

    /**
     * Set only by loadAnnotations; get() does not set it.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * True while a build is in progress; cleared in loadAnnotations.
     */
    private static volatile boolean initializing;

    public static final BRecordType recordType =
            new BRecordType("record {| readonly ballerina/grpc:1.16.0:VerifyClient verifyClient; readonly (ballerina/crypto:2.13.0:TrustStore|string) cert; |}", "$anonType$mutualSsl$ListenerSecureSocket$_0 & readonly", GrpcModuleConstant.module, 2081L, true, 6);

    private ReadonlyListenerSecureSocketMutualSslRecordType() {
    }

    /**
     * The annotation data is applied before either flag changes, so threads on the fast path never
     * see the record unannotated.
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
        // A same-thread nested call returns the record as it stands, which stops the build from
        // recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!annotationsLoaded) {
                initializing = true;
                // The field order is kept as verifyClient, then cert.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // No rest field type, as the closed {| |} type name shows: only the two listed
                // fields are allowed.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReadonlyListenerSecureSocketMutualSslRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("verifyClient", new BField(VerifyClientUnion.get(), "verifyClient", 274877906977L));
        // TrustStoreOrStringUnion.get() may build that union, which in turn fetches crypto's
        // TrustStore, all on this thread under the same lock.
        fields.put("cert", new BField(TrustStoreOrStringUnion.get(), "cert", 274877907233L));
    }
}
