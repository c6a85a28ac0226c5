// Stands for androidx.core.content.ContextCompat (core), under the name the decompiled code uses; the library's
// statics (getColor, ...) are inherited.
package compat;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
        super();
    }
}
