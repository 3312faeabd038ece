/*
 * Injectable class that receives a DefaultCardManagerRepository by constructor injection and has
 * no members.
 */
package app.cardmanager

import com.teldavia.card.data.repository.DefaultCardManagerRepository
import javax.inject.Inject

class CardDetailAction @Inject constructor(private val cardManagerRepository: DefaultCardManagerRepository) {
}
