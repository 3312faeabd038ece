/*
 * Resolves Kotlin class ids to runtime classes through a given class loader. Each class it finds
 * is wrapped as a binary class result for Kotlin reflection's metadata loading.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import name.ClassId
import net.bytebuddy.agent.loadClassOrNull

class ClassLoaderClassFinder(val classLoader: ClassLoader) :
    KotlinClassFinder {

    fun findKotlinClassOrContent(
        classId: ClassId,
        metadataVersion: MetadataVersion
    ): KotlinClassFinder.Result.KotlinClass? {
        // For nested classes, we need to reference them with $ instead of .
        // e.g., "org.example.weather.api.Coordinates.Companion" becomes
        // "org.example.weather.api.Coordinates$Companion"
        val className = classId.relativeClassName.asString().replace('.', '$')
        // With package a.b this gives a.b.Outer$Inner; in the root package no leading dot is
        // added.
        val fqName = classId.packageFqName.let {
            if (it.isRoot) className else "$it.$className"
        }

        // A null at any step of this chain ends it, and the result is null.
        return classLoader.loadClassOrNull(fqName)
            ?.let(JvmClassBinary.FACTORY::create)
            ?.let(KotlinClassFinder.Result::KotlinClass)
    }


}
