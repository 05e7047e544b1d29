/*
 * A process-wide object holding one private SharedPreferences file named after the package. Every
 * accessor uses the lateinit field, so init must run first.
 */
package com.obvelix.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the app over SharedPreferences; init(context) is called by BaseApp.
 */
object SpUtil {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * A missing key, or a stored null, reads back as an empty string.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    /**
     * Only Boolean keeps its type. Every other value is stored as its toString, so save("n", 5)
     * stores "5" and it reads back only through getString.
     */
    fun save(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun removeKey(key: String) {
        sp.edit().remove(key).apply()
    }
}
