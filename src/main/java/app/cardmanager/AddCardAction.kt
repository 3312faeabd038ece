/*
 * Injectable class that takes a DefaultCardManagerRepository by constructor and declares no
 * members.
 */
package app.cardmanager

import com.teldavia.card.data.repository.DefaultCardManagerRepository
import javax.inject.Inject

class AddCardAction @Inject constructor(private val cardManagerRepository: DefaultCardManagerRepository) {
}
