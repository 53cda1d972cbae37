package util.attributes

/** The typed, named key of an [AttributeStore]: ktor's AttributeKey. */
typealias AttributeKey<T> = io.ktor.util.AttributeKey<T>
