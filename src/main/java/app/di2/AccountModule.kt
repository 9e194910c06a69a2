/*
 * Dagger providers that build the account use case once, giving it a coroutine scope on the
 * Default dispatcher and the account repository.
 */
package app.di2

import account.AccountRepository
import app.account.GetAccountInfoUseCase
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class AccountModule {
    companion object Factory {
        @Provides
        fun provideScope() : CoroutineScope = CoroutineScope(Dispatchers.Default)

        @Provides
        @Singleton
        fun createAccountManager(scope: CoroutineScope, accountRepository: AccountRepository):
                GetAccountInfoUseCase = GetAccountInfoUseCase(scope, accountRepository)
    }
}
