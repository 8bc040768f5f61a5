package cn.ralronia.core.api

/**
 * An HTTP failure mapped to the app's own error code and message.
 */
data class CustomError(val code: Int, val message: String)
