package holder

/**
 * Small holder of the app's R8-merged listener class: [kind] selects the role of an instance and
 * [value] holds what that role works on. The other ResultHolder names of the app (app.result,
 * app.holders, app.ui.result, app.callbacks, common) extend this class, each adding the role its
 * callers use.
 */
open class ResultHolder(@JvmField val kind: Int, @JvmField var value: Any?) {

    /**
     * The byte only selects this overload; value starts as null and is set by the caller.
     */
    constructor(kind: Int, unused: Byte) : this(kind, null)
}
