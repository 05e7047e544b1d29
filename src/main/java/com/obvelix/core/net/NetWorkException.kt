package com.obvelix.core.net

/**
 * A business error: the server's code and message.
 */
class NetWorkException(message: String?, val code: Int) : Exception(message)
