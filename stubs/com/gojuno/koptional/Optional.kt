// Stand-in for koptional (com.gojuno.koptional:koptional), which no registry serves: an Rx-friendly optional value.
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)

/** Same as the member; lets files that import it as a function resolve. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T : Any> Optional<T>.toNullable(): T? = toNullable()
