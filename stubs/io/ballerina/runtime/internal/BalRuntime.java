// Stand-in for the language runtime's BalRuntime: the running program, only handed on here.
package io.ballerina.runtime.internal;

public class BalRuntime {
}
