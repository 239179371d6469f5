package api

/**
 * The app's Retrofit service; no screen calls it yet, so it declares no requests.
 */
interface TestService
