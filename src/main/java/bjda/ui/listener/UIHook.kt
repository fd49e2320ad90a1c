/*
 * Receiver of rendered UI output; onEnable is optional, onUpdate is required.
 */
package bjda.ui.listener

import bjda.ui.core.UI
import net.dv8tion.jda.api.utils.messages.MessageEditData

interface UIHook {
    fun onEnable(ui: UI) {}

    fun onUpdate(data: MessageEditData)
}
