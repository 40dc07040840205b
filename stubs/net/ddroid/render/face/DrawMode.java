package net.ddroid.render.face;

/**
 * Stand-in for the watch-face framework's draw modes: the colour screen, and the ambient screen
 * that draws in gray.
 */
public enum DrawMode {
    COLOR,
    GRAY_SCALE_MODE
}
