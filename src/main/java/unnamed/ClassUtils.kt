/*
 * Provides a reflection helper that turns a Kotlin class reference into the Java class able to
 * hold its values as objects.
 */
package unnamed

import kotlin.reflect.KClass

// Maps a primitive class to its boxed wrapper class; other classes are returned unchanged.
fun <T : Any> wrapperClass(receiver: KClass<T>): Class<T> {
    val cls = receiver.java
    @Suppress("UNCHECKED_CAST")
    return when {
        // Reference types such as String pass straight through. Only the nine primitive names are
        // remapped, so Int::class, whose .java is primitive int, yields java.lang.Integer.
        !cls.isPrimitive -> cls
        else -> when (cls.name) {
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "void" -> Void::class.java
            else -> cls
        }
    } as Class<T>
}
