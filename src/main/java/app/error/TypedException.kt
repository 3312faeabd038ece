package app.error

/**
 * 带类型标识的异常基类，type 用于区分异常种类。
 */
abstract class TypedException(
    open val type: String,
    message: CharSequence?
) : Exception(message?.toString())
