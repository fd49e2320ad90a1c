/*
 * UI hook variant that is also handed a Message through receive.
 */
package bjda.plugins.reaction.hooks

import bjda.ui.listener.UIHook
import net.dv8tion.jda.api.entities.Message

interface ReactionReceiverHook : UIHook {
    fun receive(message: Message)
}
