package com.teldavia.transfer.screen.state

/**
 * The steps of the transfer screen; index orders them, so moving to a higher index slides
 * forward.
 */
enum class TransferStep(val index: Int) {
    Empty(0),
    Transfer(1),
    VerifyTransfer(2),
    Result(3)
}
