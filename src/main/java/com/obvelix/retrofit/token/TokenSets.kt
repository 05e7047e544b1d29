package com.obvelix.retrofit.token

import java.util.Collections

/**
 * Relative paths (as written in @GET/@POST, no leading "/") of the methods marked @Token.
 */
object TokenSets {
    private val paths: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun add(path: String) {
        paths.add(path)
    }

    fun contains(path: String): Boolean = paths.contains(path)
}
