// Stand-in for the language runtime's Field: a field of a record type.
package io.ballerina.runtime.api.types;

public interface Field {
}
