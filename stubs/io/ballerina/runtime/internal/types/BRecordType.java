// Stand-in for the language runtime's BRecordType: a record type with its fields, defaults and immutable form.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BRecordType implements IntersectableReferenceType {
    private final String name;
    public final boolean sealed;
    public Type restFieldType;
    public Object annotations;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, Supplier<?>> defaultValues = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    /**
     * This stub keeps only name and sealed and drops pkg, flags and typeFlags, unlike the
     * runtime's record type, which stores them.
     */
    public BRecordType(String shape, String name, Module pkg, long flags, boolean sealed, int typeFlags) {
        this.name = name;
        this.sealed = sealed;
    }

    public String getName() {
        return name;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Supplier<?>> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, Supplier<?>> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public BIntersectionType getImmutableType() {
        return immutableType;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }
}
