/*
 * Toggles avatar selection when invoked: the shared index becomes -1 if this avatar was selected,
 * otherwise this avatar's index.
 */
package com.teldavia.transfer.screen.compose.componnent

internal class AvatarSelectionAction(
    private val isSelected: Boolean,
    private val index: Int,
    private val selectedAvatar: androidx.compose.runtime.MutableIntState
) : () -> Unit {

    override fun invoke() {
        selectedAvatar.intValue = if (isSelected) -1 else index
    }
}
