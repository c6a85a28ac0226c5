package app.symbols

/** The knitting-style enum of the .chart format under the name the encoder uses. */
typealias SymbolDirection = symbols.KnittingStyle
