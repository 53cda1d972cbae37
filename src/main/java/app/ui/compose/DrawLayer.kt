package app.ui.compose

/**
 * A layer's draw block (as in compose-ui's GraphicsLayerOwnerLayer, whose own block is private):
 * it draws on the canvas, with the graphics layer when there is one.
 */
class DrawLayer(var drawBlock: ((adapters.CanvasAdapter, adapters.GraphicsLayerAdapter?) -> Unit)? = null)
