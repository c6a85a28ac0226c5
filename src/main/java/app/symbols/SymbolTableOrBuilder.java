/*
 * Marker interface that adds nothing to G0_2; SymbolTable implements it.
 */
package app.symbols;

import com.google.protobuf.G0_2;

public interface SymbolTableOrBuilder extends
    G0_2 {
}
