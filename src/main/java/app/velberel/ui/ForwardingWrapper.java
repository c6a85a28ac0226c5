/*
 * Wraps an f6.c_2 function so it can be registered as a G_2 and compared by the function it
 * carries. e passes each value straight to the function and a exposes the function. equals and
 * hashCode both go through the function, so two wrappers around the same function match. The kind
 * field is stored, but every branch of every method does the same thing.
 */
package app.velberel.ui;

import androidx.lifecycle.G_2;

public final class ForwardingWrapper implements G_2, g6.f_2 {
    /**
     * kind selects a branch in each method, yet every branch behaves alike, so any value gives the
     * same wrapper behavior.
     */
    public final int kind;
    public final f6.c_2 target;

    public ForwardingWrapper(f6.c_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // g6.f_2
    public final T5.c_2 a() {
        switch (this.kind) {
            case 0:
                // The function is returned for every kind; equals reads it from the other wrapper
                // through this method.
                return this.target;
            case 1:
                return this.target;
            case 2:
                return this.target;
            case 3:
                return this.target;
            case 4:
                return this.target;
            case 5:
                return this.target;
            default:
                return this.target;
        }
    }

    @Override // androidx.lifecycle.G_2
    public final void e(Object obj) {
        switch (this.kind) {
            case 0:
                // Each value is handed to target.i, and its result is dropped.
                this.target.i(obj);
                return;
            case 1:
                this.target.i(obj);
                return;
            case 2:
                this.target.i(obj);
                return;
            case 3:
                this.target.i(obj);
                return;
            case 4:
                this.target.i(obj);
                return;
            case 5:
                this.target.i(obj);
                return;
            default:
                this.target.i(obj);
                return;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                // A match needs the other object to be both a G_2 and a g6.f_2 and to carry an
                // equal function. kind is not compared, and a ForwardingWrapper always passes the
                // first two tests.
                if (isObserver && (other instanceof g6.f_2)) {
                    // Equality rests on the function's equals. ColumnSizeSetter does not override
                    // it, so two wrappers around separate ColumnSizeSetter instances with the same
                    // holder and kind are unequal, while two wrappers around the same instance are
                    // equal.
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            case 1: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            case 2: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            case 3: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            case 4: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            case 5: {
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
            default: {
                // The default branch also covers kind 6 and above, with the same test.
                boolean isObserver = other instanceof G_2;
                boolean matches = false;
                if (isObserver && (other instanceof g6.f_2)) {
                    matches = this.target.equals(((g6.f_2) other).a());
                }
                return matches;
            }
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash is the function's own, which matches equals, so equal wrappers hash
                // alike.
                return this.target.hashCode();
            case 1:
                return this.target.hashCode();
            case 2:
                return this.target.hashCode();
            case 3:
                return this.target.hashCode();
            case 4:
                return this.target.hashCode();
            case 5:
                return this.target.hashCode();
            default:
                return this.target.hashCode();
        }
    }
}
