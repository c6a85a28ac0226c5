// Support of the Compose shims (no library class): a shim object that holds a real Compose object (a modifier,
// a measure policy, a composition-local map, a setter...) hands it over through unwrap() where the real library
// takes it.
package composeshim;

public interface Wrapper {
    Object unwrap();

    /** The real object behind a shim object, or the object itself. */
    static Object unwrap(Object value) {
        return value instanceof Wrapper ? ((Wrapper) value).unwrap() : value;
    }
}
