package com.obvelix.retrofit.token

/**
 * Marks an API method whose request must carry the Authorization header.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Token
