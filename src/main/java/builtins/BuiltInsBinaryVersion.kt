/*
 * Models a built-ins binary version as BinaryVersion numbers, with shared constants for the latest
 * version, 1.0.7, and an empty one.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class BuiltInsBinaryVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    public companion object {
        public val LATEST: BuiltInsBinaryVersion = BuiltInsBinaryVersion(1, 0, 7)

        // Version without any numbers
        public val EMPTY: BuiltInsBinaryVersion = BuiltInsBinaryVersion()
    }
}
