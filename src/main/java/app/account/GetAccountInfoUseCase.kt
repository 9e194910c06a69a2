package app.account

import account.AccountRepository
import com.dalridex.account.domain.model.AccountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GetAccountInfoUseCase(scope: CoroutineScope, accountRepository: AccountRepository) {

    /**
     * Collection starts at once in scope. The value stays null until both flows emit, or while
     * account info is null. A null balance is emitted as 0f, in a copy of the account info.
     */
    val result: StateFlow<AccountInfo?> = combine(
        flow = accountRepository.accountInfoFlow,
        flow2 = accountRepository.balanceFlow
    ) { accountInfo: AccountInfo?, balance: Float? ->
        accountInfo?.copy(balance = balance ?: 0f)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
}
