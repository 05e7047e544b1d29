package com.obvelix.core.application

/**
 * Global settings of the app, filled in when the app starts.
 */
object AppConfig {
    @JvmField
    var BASE_TEST_URL = ""

    @JvmField
    var BASE_URL = ""

    @JvmField
    var userAgreement = ""

    @JvmField
    var privacyAgreement = ""

    /**
     * The app's label, set by BaseApp.
     */
    @JvmField
    var appName = ""
}
