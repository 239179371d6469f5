package remote

/**
 * Where the service is reached. The base URL is a setting: the system property
 * `speak.baseUrl`, by default this machine.
 */
class RetrofitConfig {
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    companion object {
        const val BASE_URL_PROPERTY = "speak.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    }
}
