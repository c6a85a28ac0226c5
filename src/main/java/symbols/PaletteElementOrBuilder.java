package symbols;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view of a palette element message (model.proto.PaletteElement), as Chart's generated
 * accessors name it.
 */
public interface PaletteElementOrBuilder extends MessageLiteOrBuilder {
}
