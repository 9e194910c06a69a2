package app.account

import app.repository.AccountRepository
import com.dalridex.account.domain.model.AccountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GetAccountInfoUseCase(scope: CoroutineScope, accountRepository: AccountRepository) {

    /**
     * Collection starts at once in scope. The value stays null until both flows emit, or while
     * account info is null. A null balance is written as 0f into the emitted object itself.
     */
    val result: StateFlow<AccountInfo?> = combine(
        flow = accountRepository.observeAccountInfo(),
        flow2 = accountRepository.observeBalance()
    ) { accountInfo: AccountInfo?, balance: Float? ->
        accountInfo?.apply { accountInfo.balance = balance ?: 0f }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
}
