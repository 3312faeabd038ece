/*
 * Presents a loaded JVM class and its Kotlin class header as a binary class for Kotlin reflection.
 * It gives the class file path and replays the class's declared annotations to a visitor. Identity
 * rests on the Java class alone.
 */
package app.reflect

import kotlin.reflect.full.processAnnotationArguments
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class JvmClassBinary(
    val javaClass: Class<*>,
    val classHeader: KotlinClassHeader
) : KotlinJvmBinaryClass {
    companion object {
        @JvmField
        val FACTORY: ReflectKotlinClass.Factory = ReflectKotlinClass.Factory(null)
    }

    /**
     * A binary name a.b.C$D becomes "a/b/C$D.class".
     */
    fun getClassFilePath(): String {
        return "${javaClass.name.replace('.', '/')}.class"
    }

    fun visitClassAnnotations(visitor: KotlinJvmBinaryClass.AnnotationVisitor) {
        for (annotation in javaClass.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val annotationVisitor = visitor.visitAnnotation(annotationClass.classId, AnnotationSourceElement(annotation))
            // A null visitor skips this annotation's arguments, and the loop goes on to the next
            // one.
            annotationVisitor?.processAnnotationArguments(annotation, annotationClass)
        }
        // visitEnd is called once after all annotations, even when there are none.
        visitor.visitEnd()
    }

    /**
     * The header is ignored here, so hashCode uses only javaClass to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is JvmClassBinary && this.javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "${JvmClassBinary::class.java.name}: $javaClass"
    }
}
