/*
 * Global listener that routes each modal submission to the ModalListener registered under the
 * submitted modal id. listen replaces any listener already stored for that id, and a submission
 * whose id has no listener is ignored.
 */
package bjda.plugins.ui

import bjda.plugins.ui.hook.event.ModalListener
import net.dv8tion.jda.api.events.interaction.ModalInteractionEvent
import net.dv8tion.jda.api.hooks.ListenerAdapter
import java.util.UUID

object UIEvent : ListenerAdapter() {
    val modals = mutableMapOf<String, ModalListener>()

    fun createId() = UUID.randomUUID().toString()

    fun listen(id: String, listener: ModalListener) {
        modals[id] = listener
    }

    override fun onModalInteraction(event: ModalInteractionEvent) {
        modals[event.modalId]?.onSubmit(event)
    }
}
