package app.error

/**
 * 带类型标识的异常基类，type 用于区分错误种类。
 */
abstract class TypedError(
    open val type: String,
    message: CharSequence?
) : Exception(message?.toString())
