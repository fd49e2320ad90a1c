/*
 * Per-component hook: attached by use, supplies a value, torn down on destroy.
 */
package bjda.ui.core.hooks

import bjda.ui.core.Component

interface IHook<T> {
    fun onCreate(component: Component<*>)

    fun onDestroy()

    fun getValue(): T
}
