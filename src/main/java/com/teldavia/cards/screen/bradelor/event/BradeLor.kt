package com.teldavia.cards.screen.bradelor.event

import changecardpinevent.BradeLorScreenEvent

/**
 * Holds the target card id and the new PIN for bradeLor.
 */
internal data class BradeLor(val cardId: Int, val newPassword: String) :
    BradeLorScreenEvent
