/*
 * Four text kinds: normal, line, code line and code block.
 */
package bjda.ui.component

enum class TextType {
    NORMAL,
    LINE,
    CODE_LINE,
    CODE_BLOCK,
}
