package cardusecases

import cardmanager.DefaultChangeCardPinUseCase
import cardmanager.DefaultChangeCardStatusUseCase
import cardmanager.DefaultGetCardBalanceUseCase
import cardmanager.DefaultGetCardInfoUseCase
import cardmanager.DefaultGetCardListUseCase
import cardmanager.DefaultGetTransactionsListUseCase
import cardmanager.DefaultTransferUseCase

/**
 * The seven card use cases as one dependency; the component builds them over one
 * DefaultCardManagerRepository per ViewModel component.
 */
class CardUseCases(
    val getCardListUseCase: DefaultGetCardListUseCase,
    val getCardInfoUseCase: DefaultGetCardInfoUseCase,
    val getCardBalanceUseCase: DefaultGetCardBalanceUseCase,
    val changeCardStatusUseCase: DefaultChangeCardStatusUseCase,
    val bradeLorUseCase: DefaultChangeCardPinUseCase,
    val getTransactionsListUseCase: DefaultGetTransactionsListUseCase,
    val transferUseCase: DefaultTransferUseCase
)
