/*
 * Wraps a PaletteElement for editing through getter and setter pairs for color, description,
 * symbol ID and cable element. Each setter calls copyOnWrite and then a static PaletteElement
 * helper, and each getter reads the instance directly.
 */
package app.symbols;

import com.google.protobuf.GeneratedMessageLite;
import com.landanor.velberel.model.proto.CableElement;
import com.landanor.velberel.model.proto.PaletteElement;

import com.google.protobuf.U_2;
import com.google.protobuf.a0_2;

public  final class SymbolMap extends U_2
    implements SymbolMapOrBuilder {
  public SymbolMap(a0_2 builder) {
    super(builder);
  }

  /** Builder over a message whose class does not extend a0_2. */
  public SymbolMap(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  // Builder accessors of the PaletteElement message.
  public int getColor() {
    return ((PaletteElement) instance).getColor();
  }

  public void setColor(int value) {
    copyOnWrite();
    // The int helpers take the value before the instance, while the string and message helpers
    // take the instance first, so keep each call's argument order as it is.
    PaletteElement.setColorOn(value, (PaletteElement) instance);
  }

  public String getDescription() {
    return ((PaletteElement) instance).getDescription();
  }

  public void setDescription(String value) {
    copyOnWrite();
    PaletteElement.setDescriptionOn((PaletteElement) instance, value);
  }

  public int getSymbolId() {
    return ((PaletteElement) instance).getSymbolId();
  }

  public void setSymbolId(int value) {
    copyOnWrite();
    PaletteElement.setSymbolIdOn(value, (PaletteElement) instance);
  }

  public CableElement getCableElement() {
    return ((PaletteElement) instance).getCableElement();
  }

  public void setCableElement(CableElement value) {
    copyOnWrite();
    PaletteElement.setCableElementOn((PaletteElement) instance, value);
  }
}
