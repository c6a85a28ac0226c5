// Stands for androidx.core.content.ContextCompat (core), under the name the decompiled code uses; the library's
// statics (getColor, ...) are inherited.
package resources;

import androidx.core.content.ContextCompat;

public class ContextColors extends ContextCompat {
    protected ContextColors() {
        super();
    }
}
