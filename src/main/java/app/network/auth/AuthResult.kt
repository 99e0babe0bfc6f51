package app.network.auth

/** Outcome of getting the SDK's auth token. */
sealed class AuthResult

class AuthSuccess(val token: String) : AuthResult() {
    /**
     * Leaves the token out, so logging a result never prints it.
     */
    override fun toString(): String = "AuthSuccess"
}

object AuthUnavailable : AuthResult()
