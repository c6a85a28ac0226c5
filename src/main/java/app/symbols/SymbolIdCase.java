/*
 * Two cases saying whether a symbol ID is present: SYMBOLID or not set.
 */
package app.symbols;

public enum SymbolIdCase
    {
    SYMBOLID,
    SYMBOLIDPRESENT_NOT_SET;
  }
