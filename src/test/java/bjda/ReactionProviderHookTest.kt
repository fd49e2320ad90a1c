/*
 * Checks ReactionProviderHook built two ways: directly from a message, or through from on an
 * interaction hook. In both cases, one update must lead to exactly one receive call with that
 * message on a ReactionReceiverHook listening on the same UI. The target must also be edited with
 * the single rendered row.
 */
package bjda

import bjda.plugins.reaction.hooks.ReactionProviderHook
import bjda.plugins.reaction.hooks.ReactionReceiverHook
import bjda.ui.core.UI
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import net.dv8tion.jda.api.entities.Message
import net.dv8tion.jda.api.interactions.InteractionHook
import net.dv8tion.jda.api.utils.messages.MessageEditData
import net.dv8tion.jda.internal.requests.CompletedRestAction
import kotlin.test.Test

class ReactionProviderHookTest {
    private val receiver = mockk<ReactionReceiverHook>(relaxed = true)
    /**
     * The receiver is registered before either provider, so each provider joins a UI whose hooks
     * already include it.
     */
    private val ui = UI(rowLayout { +ButtonAction("b") }).apply { listen(receiver) }

    @Test
    fun messageProvider() {
        val message = mockk<Message>(relaxed = true)
        ui.listen(ReactionProviderHook(message))
        ui.update()
        verify(exactly = 1) { receiver.receive(message) }
        verify { message.editMessage(match<MessageEditData> { it.components.size == 1 }) }
    }

    @Test
    fun interactionProvider() {
        val original = mockk<Message>()
        val hook = mockk<InteractionHook>(relaxed = true)
        // CompletedRestAction resolves immediately with the mocked original message, so complete()
        // returns it without a request.
        every { hook.retrieveOriginal() } returns CompletedRestAction(mockk(), original)
        ui.listen(ReactionProviderHook.from(hook).complete())
        ui.update()
        verify(exactly = 1) { receiver.receive(original) }
        verify { hook.editOriginal(match<MessageEditData> { it.components.size == 1 }) }
    }
}
