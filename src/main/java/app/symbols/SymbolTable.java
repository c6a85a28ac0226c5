/*
 * Wraps a ChartNote for editing through getter and setter pairs for row and content text. Each
 * setter calls copyOnWrite and then a static ChartNote helper.
 */
package app.symbols;

import com.google.protobuf.GeneratedMessageLite;
import com.landanor.velberel.model.proto.ChartNote;

import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolTable extends U_2
    implements SymbolTableOrBuilder {
  public SymbolTable(a0_2 builder) {
    super(builder);
  }

  /** Builder over a message whose class does not extend a0_2. */
  public SymbolTable(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  // Builder accessors of the ChartNote message.
  public int getRow() {
    return ((ChartNote) instance).getRow();
  }

  public void setRow(int value) {
    copyOnWrite();
    // This helper takes the value before the instance, while the content helper takes the instance
    // first.
    ChartNote.accessSetRow(value, (ChartNote) instance);
  }

  public String getContent() {
    return ((ChartNote) instance).getContent();
  }

  public void setContent(String value) {
    copyOnWrite();
    ChartNote.accessSetContent((ChartNote) instance, value);
  }
}
