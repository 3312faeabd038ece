/*
 * The view model handles this event only by navigating back.
 */
package com.teldavia.cards.screen.bradelor.event

import changecardpinevent.BradeLorScreenEvent

internal data object BackPressed : BradeLorScreenEvent
