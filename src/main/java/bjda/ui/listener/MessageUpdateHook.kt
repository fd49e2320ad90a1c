/*
 * Pushes each UI update by editing the given message, queued asynchronously.
 */
package bjda.ui.listener

import net.dv8tion.jda.api.entities.Message
import net.dv8tion.jda.api.utils.messages.MessageEditData

class MessageUpdateHook(private val message: Message) : UIHook {
    override fun onUpdate(data: MessageEditData) = message.editMessage(data).queue()
}
