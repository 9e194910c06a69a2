package domain

/** State of a promocode activation. */
sealed class AuthState

object AuthIdle : AuthState()

/** The activation request is running. */
object AuthStatus : AuthState()

object AuthError : AuthState()

data class AuthActivated(val balance: Float, val promocodeValue: Float, val freeCubesCount: Int) : AuthState()
