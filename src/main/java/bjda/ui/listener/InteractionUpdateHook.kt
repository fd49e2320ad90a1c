/*
 * Pushes each UI update by editing the interaction's original response, queued asynchronously.
 */
package bjda.ui.listener

import net.dv8tion.jda.api.interactions.InteractionHook
import net.dv8tion.jda.api.utils.messages.MessageEditData

class InteractionUpdateHook(private val hook: InteractionHook) : UIHook {
    override fun onUpdate(data: MessageEditData) = hook.editOriginal(data).queue()
}
