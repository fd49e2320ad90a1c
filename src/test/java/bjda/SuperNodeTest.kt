/*
 * Builds a ping SuperNode whose build registers a handler in Listeners under its name, then feeds
 * it mocked slash events. The pong path finds no handler and is ignored, while ping runs the
 * handler once and records its name.
 */
package bjda

import bjda.plugins.supercommand.Listeners
import bjda.plugins.supercommand.SuperNode
import io.mockk.every
import io.mockk.mockk
import net.dv8tion.jda.api.events.interaction.command.SlashCommandInteractionEvent
import net.dv8tion.jda.api.interactions.commands.build.Commands
import kotlin.test.Test
import kotlin.test.assertEquals

class SuperNodeTest {
    private val ran = mutableListOf<String>()

    private val ping = object : SuperNode {
        override val name = "ping"

        override fun build(listeners: Listeners) = Commands.slash(name, "Replies").also {
            // The key must equal the event's command path for this handler to run.
            listeners.handlers[name] = { ran += name }
        }
    }

    private fun slash(path: String) = mockk<SlashCommandInteractionEvent> { every { commandPath } returns path }

    @Test
    fun listenersRunHandlerUnderCommandPath() {
        val listeners = Listeners()
        assertEquals("ping", ping.build(listeners).name)
        listeners.onEvent(slash("pong"))
        listeners.onEvent(slash("ping"))
        assertEquals(listOf("ping"), ran)
    }
}
