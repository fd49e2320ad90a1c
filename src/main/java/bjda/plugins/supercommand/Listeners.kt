package bjda.plugins.supercommand

import net.dv8tion.jda.api.events.interaction.command.SlashCommandInteractionEvent
import net.dv8tion.jda.api.hooks.ListenerAdapter

/**
 * The handlers of built command nodes, under their command paths ("ping", "admin/ban").
 */
class Listeners : ListenerAdapter() {
    val handlers = mutableMapOf<String, (SlashCommandInteractionEvent) -> Unit>()

    override fun onSlashCommandInteraction(event: SlashCommandInteractionEvent) {
        handlers[event.commandPath]?.invoke(event)
    }
}
